/*
 * Shows the flight-mode timers on four paged tabs (current, own, group and global) and keeps them
 * fed with times. onCreateView wires the pager and the tab icons. onResume starts a periodic task,
 * runs a pulse animation while a donation is active, and queues remote and own time requests on
 * the activity's request queue. onPause cancels those requests and the task and recycles the timer
 * bitmaps. Static helpers write each timer's value into its text views and dim its indicator at
 * zero. getInterpolatedTime blends the fetched remoteStart and remoteEnd over twenty minutes from
 * time.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.MenuScreen;
import com.briredex.flightmode.BackToInspirationsScreen;
import com.briredex.flightmode.R;
import com.briredex.flightmode.RetryListener;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.network.ClockRequest;
import com.briredex.flightmode.network.TimeRequest;
import com.briredex.flightmode.storage.AirplaneModeChecker;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.TimeUtils;
import com.briredex.flightmode.storage.TaskExecutor;
import com.briredex.flightmode.storage.TypefaceUtil;
import com.briredex.flightmode.views.FlightModeTimerView;
import com.briredex.flightmode.views.FlightModeViewPager;
import com.briredex.flightmode.views.TimerSecondListener;

import java.util.Locale;

/**
 * As a RetryListener, onRetry asks the host activity to show the flight-mode code again with a
 * null code, and does nothing once detached.
 */
public class FlightModeFragment extends Fragment implements BackToInspirationsScreen, MenuScreen, RetryListener {
   TextView headerText;
   View globalPane;
   View groupPane;
   /**
    * The timer views may still be null when onPause runs, so onPause checks each one before
    * recycling its bitmap.
    */
   FlightModeTimerView ownTimer;
   FlightModeTimerView currentTimer;
   FlightModeTimerView globalTimer;
   FlightModeTimerView groupTimer;
   TextView globalYearsText;
   TextView globalDaysText;
   TextView globalHoursText;
   TextView globalMinutesText;
   ImageView globalIndicator;
   TextView currentHoursText;
   TextView currentMinutesText;
   TextView currentSecondsText;
   ImageView currentIndicator;
   TextView ownDaysText;
   TextView ownHoursText;
   TextView ownMinutesText;
   TextView ownSecondsText;
   ImageView ownIndicator;
   TextView groupDaysText;
   TextView groupHoursText;
   TextView groupMinutesText;
   TextView groupSecondsText;
   ImageView groupIndicator;
   ImageView pulseMask;
   ImageView tabOwnIcon;
   ImageView tabCurrentIcon;
   ImageView tabGlobalIcon;
   ImageView tabGroupIcon;
   FlightModeViewPager pager;
   FlightModePagerAdapter pagerAdapter;
   /**
    * remoteStart and remoteEnd are the endpoints that getInterpolatedTime blends; while both are
    * zero, syncRemoteTimes requests the clock whatever the last sync time is.
    */
   long remoteEnd;
   long remoteStart;
   View ownPane;
   View currentPane;
   View placeholderPane;
   private AsyncTask<Void, Void, Void> syncTask;
   String code;
   /**
    * Reference moment in milliseconds from which getInterpolatedTime measures elapsed time.
    */
   long time;
   final private String TAG;
   boolean dataLoaded;
   /**
    * Read from the SHOWHELP argument; when true, onCreateView opens the first tutorial step.
    */
   boolean showHelp;

   public FlightModeFragment() {
      this.TAG = "Skyward Timer";
      this.dataLoaded = false;
      this.showHelp = false;
   }

   /**
    * Writes the days as three digits and the hours, minutes and seconds as two each, so a days
    * value of 5 renders as 005. The indicator is fully opaque for any nonzero time and dimmed to
    * 0.2 alpha at zero.
    */
   static void updateOwnTimerText(FlightModeFragment fragment) {
      fragment.ownDaysText.setText(String.format(Locale.ENGLISH, "%03d", TimeUtils.toDays(fragment.ownTimer.getTime())));
      fragment.ownHoursText.setText(String.format(Locale.ENGLISH, "%02d", TimeUtils.toHours(fragment.ownTimer.getTime())));
      fragment.ownMinutesText.setText(String.format(Locale.ENGLISH, "%02d", TimeUtils.toMinutes(fragment.ownTimer.getTime())));
      fragment.ownSecondsText.setText(String.format(Locale.ENGLISH, "%02d", TimeUtils.toSeconds(fragment.ownTimer.getTime())));
      if(fragment.ownTimer.getTime() != 0L) {
         fragment.ownIndicator.setAlpha(1.0F);
      } else {
         fragment.ownIndicator.setAlpha(0.2F);
      }
   }

   // Sizes the view to the given number of digit widths and fills an empty view with zeros.
   final void padText(TextView view, int length) {
      // Fragment resources need an attached activity, so a detached fragment leaves the view
      // untouched.
      if(this.isAdded()) {
         // Width is at least one character even for length 0; a length of 3 gives three times the
         // flightmode_data_charWidth dimension.
         view.getLayoutParams().width = Math.max(1, length) * this.getResources().getDimensionPixelSize(R.dimen.flightmode_data_charWidth);
         if(view.getText() == null || view.getText().toString().length() == 0) {
            StringBuilder builder = new StringBuilder();

            for(int i = 0; i < length; ++i) {
               builder.append("0");
            }

            view.setText(builder.toString());
         }
      }

   }

   /**
    * Picks the next screen. An active donation shows the stored donation token and ignores code.
    * If airplane mode is already on, the donation starts and code is shown. Otherwise the
    * pre-timeout screen waits with code. Nothing happens once the fragment is detached.
    */
   static void startOrAwaitFlightMode(FlightModeFragment fragment, String code) {
      FlightmodeMainActivity activity = (FlightmodeMainActivity)fragment.getActivity();
      if(activity != null) {
         if(AppPreferences.isDonationActive()) {
            activity.showFlightModeCode(AppPreferences.getDonationToken());
         } else if(AirplaneModeChecker.isAirplaneModeOn(activity)) {
            activity.hideTimeoutViews();
            AppPreferences.startDonation(true);
            activity.showFlightModeCode(code);
         } else {
            activity.hideTimeoutViews();
            activity.showPreTimeout(code);
         }
      }
   }

   static void setDataLoaded(FlightModeFragment fragment, boolean loaded) {
      fragment.dataLoaded = true;
   }

   static void updateGroupTimerText(FlightModeFragment fragment) {
      // Does nothing while groupPane is null.
      if(fragment.groupPane != null) {
         fragment.groupDaysText.setText(String.format(Locale.ENGLISH, "%03d", TimeUtils.toDays(fragment.groupTimer.getTime())));
         fragment.groupHoursText.setText(String.format(Locale.ENGLISH, "%02d", TimeUtils.toHours(fragment.groupTimer.getTime())));
         fragment.groupMinutesText.setText(String.format(Locale.ENGLISH, "%02d", TimeUtils.toMinutes(fragment.groupTimer.getTime())));
         fragment.groupSecondsText.setText(String.format(Locale.ENGLISH, "%02d", TimeUtils.toSeconds(fragment.groupTimer.getTime())));
         if(fragment.groupTimer.getTime() != 0L) {
            fragment.groupIndicator.setAlpha(1.0F);
         } else {
            fragment.groupIndicator.setAlpha(0.2F);
         }
      }
   }

   static void updateGlobalTimerText(FlightModeFragment fragment) {
      if(fragment.globalPane != null) {
         // The years field has no fixed width, so the view is resized to the digit count first; 12
         // years gives a two-character width before the text is set. The global display has no
         // seconds field.
         String years = "" + TimeUtils.toYears(fragment.globalTimer.getTime());
         fragment.padText(fragment.globalYearsText, years.length());
         fragment.globalYearsText.setText(years);
         fragment.globalDaysText.setText(String.format(Locale.ENGLISH, "%03d", TimeUtils.toDays(fragment.globalTimer.getTime())));
         fragment.globalHoursText.setText(String.format(Locale.ENGLISH, "%02d", TimeUtils.toHours(fragment.globalTimer.getTime())));
         fragment.globalMinutesText.setText(String.format(Locale.ENGLISH, "%02d", TimeUtils.toMinutes(fragment.globalTimer.getTime())));
         if(fragment.globalTimer.getTime() != 0L) {
            fragment.globalIndicator.setAlpha(1.0F);
         } else {
            fragment.globalIndicator.setAlpha(0.2F);
         }
      }
   }

   /**
    * Shows only hours, minutes and seconds, with no days field.
    */
   static void updateCurrentTimerText(FlightModeFragment fragment) {
      fragment.currentHoursText.setText(String.format(Locale.ENGLISH, "%02d", TimeUtils.toHours(fragment.currentTimer.getTime())));
      fragment.currentMinutesText.setText(String.format(Locale.ENGLISH, "%02d", TimeUtils.toMinutes(fragment.currentTimer.getTime())));
      fragment.currentSecondsText.setText(String.format(Locale.ENGLISH, "%02d", TimeUtils.toSeconds(fragment.currentTimer.getTime())));
      if(fragment.currentTimer.getTime() != 0L) {
         fragment.currentIndicator.setAlpha(1.0F);
      } else {
         fragment.currentIndicator.setAlpha(0.2F);
      }
   }

   public final void syncRemoteTimes() {
      long lastSync = AppPreferences.getLastSyncTime();
      // Requests the clock when more than 300000 ms (five minutes) have passed since the stored
      // last sync time, or when no remote times are known yet. Responses go to
      // TimeResponseListener and failures to TimeErrorListener.
      if(System.currentTimeMillis() - lastSync > 300000L || this.remoteEnd == 0L && this.remoteStart == 0L) {
         ClockRequest request = new ClockRequest(new TimeResponseListener(this), new TimeErrorListener(this));
         ((FlightmodeMainActivity)this.getActivity()).getRequestQueue().add(request);
      }

   }

   public final void syncOwnTime() {
      // Own time is fetched only for a valid session with no donation running, and only when more
      // than 10000 ms have passed since the last sync. It reads the same last-sync value as
      // syncRemoteTimes.
      if(!AppPreferences.isDonationActive() && AppPreferences.hasValidSession()) {
         long lastSync = AppPreferences.getLastSyncTime();
         if(System.currentTimeMillis() - lastSync > 10000L) {
            TimeRequest request = new TimeRequest(new OwnTimeResponseListener(this), new OwnTimeErrorListener(this));
            ((FlightmodeMainActivity)this.getActivity()).getRequestQueue().add(request);
         }
      }

   }

   /**
    * Each show*Tab method sets the header string and leaves exactly one of the four tab icons
    * selected.
    */
   protected final void showGlobalTab() {
      this.headerText.setText(R.string.uhrglobalezeitausgeloggttitle);
      this.tabOwnIcon.setSelected(false);
      this.tabCurrentIcon.setSelected(false);
      this.tabGlobalIcon.setSelected(true);
      this.tabGroupIcon.setSelected(false);
   }

   protected final void showFlightModeTab() {
      this.headerText.setText(R.string.uhrflightmodetitle);
      this.tabOwnIcon.setSelected(false);
      this.tabCurrentIcon.setSelected(true);
      this.tabGlobalIcon.setSelected(false);
      this.tabGroupIcon.setSelected(false);
   }

   protected final void showOwnTab() {
      this.headerText.setText(R.string.startscreenloggedintabtitle2);
      this.tabOwnIcon.setSelected(true);
      this.tabCurrentIcon.setSelected(false);
      this.tabGlobalIcon.setSelected(false);
      this.tabGroupIcon.setSelected(false);
   }

   protected final void showGroupTab() {
      this.headerText.setText(R.string.uhrgemeinsamezeiteinausgeloggttitle);
      this.tabGroupIcon.setSelected(true);
      this.tabOwnIcon.setSelected(false);
      this.tabCurrentIcon.setSelected(false);
      this.tabGlobalIcon.setSelected(false);
   }

   // Moves linearly from remoteStart to remoteEnd during the 20 minutes after time.
   public final long getInterpolatedTime() {
      long result = 0L;
      // Returns 0 until remoteEnd has a nonzero value.
      if(this.remoteEnd != 0L) {
         long elapsed;
         // Falls back to remoteStart when no time has elapsed, when 1.2E6 ms (20 minutes) or more
         // have passed, or when the range is empty or reversed.
         if((elapsed = System.currentTimeMillis() - this.time) <= 0L || (float)elapsed >= 1.2E6F || this.remoteEnd - this.remoteStart <= 0L) {
            result = this.remoteStart;
         }

         if(elapsed > 0L && !((float)elapsed >= 1.2E6F) && this.remoteEnd - this.remoteStart > 0L) {
            // Example: remoteStart 1000, remoteEnd 2200 and 600000 ms elapsed give a fraction of
            // 0.5 and a result of 1000 + 1200 * 0.5 = 1600.
            result = (long)((float)this.remoteStart + (float)(this.remoteEnd - this.remoteStart) * ((float)elapsed / 1.2E6F));
            // A negative result after the float cast is replaced by remoteEnd.
            if(result < 0L) {
               result = this.remoteEnd;
            }
         }
      }

      return result;
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.frag_flightmode, container, false);
      ((FlightmodeMainActivity)this.getActivity()).trackScreen(TrackingKeys.screenTimerCurrent);
      this.tabOwnIcon = (ImageView)view.findViewById(R.id.flightmode_control_own);
      this.tabCurrentIcon = (ImageView)view.findViewById(R.id.flightmode_control_current);
      this.tabGlobalIcon = (ImageView)view.findViewById(R.id.flightmode_control_global);
      this.tabGroupIcon = (ImageView)view.findViewById(R.id.flightmode_control_group);
      this.pulseMask = (ImageView)view.findViewById(R.id.flightmode_pulsemask);
      this.headerText = (TextView)view.findViewById(R.id.flightmode_header);
      this.pager = (FlightModeViewPager)view.findViewById(R.id.flightmode_pager);
      this.pager.setOnLayoutChangedListener(new AnimateOnLayoutListener(this));
      this.pagerAdapter = new FlightModePagerAdapter(this);
      this.pager.setAdapter(this.pagerAdapter);
      this.pager.addOnPageChangeListener(new PageChangeListener(this));
      // The own icon uses SecondTabClickListener, current uses FirstTabClickListener, global uses
      // FourthTabClickListener and group uses ThirdTabClickListener.
      this.tabOwnIcon.setOnClickListener(new SecondTabClickListener(this));
      this.tabCurrentIcon.setOnClickListener(new FirstTabClickListener(this));
      this.tabGlobalIcon.setOnClickListener(new FourthTabClickListener(this));
      this.tabGroupIcon.setOnClickListener(new ThirdTabClickListener(this));
      view.findViewById(R.id.info_btn).setOnClickListener(new InfoClickListener(this));
      // The view starts on page 0, with the current flight-mode header shown and its icon
      // selected.
      this.showFlightModeTab();
      this.pager.setCurrentItem(0);
      // showHelp is already set at this point, because setArguments runs before the fragment is
      // added.
      if(this.showHelp) {
         ((FlightmodeMainActivity)this.getActivity()).showTutorialStep(0);
      }

      TypefaceUtil.setTertiaryTypeface(this.headerText);
      return view;
   }

   public void onPause() {
      ((FlightmodeMainActivity)this.getActivity()).getRequestQueue().cancelAll(new TimeRequestFilter(this));
      if(this.globalTimer != null) {
         this.globalTimer.recycleBitmap();
      }

      if(this.currentTimer != null) {
         this.currentTimer.recycleBitmap();
      }

      if(this.ownTimer != null) {
         this.ownTimer.recycleBitmap();
      }

      if(this.groupTimer != null) {
         this.groupTimer.recycleBitmap();
      }

      if(this.syncTask != null) {
         this.syncTask.cancel(true);
      }

      super.onPause();
   }

   public void onResume() {
      super.onResume();
      // A new PeriodicTickTask starts on every resume and is cancelled in onPause.
      this.syncTask = TaskExecutor.executeAsyncTask(new PeriodicTickTask(this), new Void[]{null});
      if(AppPreferences.isDonationActive()) {
         // During a donation the pulse mask alternates between alpha 0 and 0.1. The fade-in waits
         // 1000 ms and then runs for 500 ms, the fade-out runs for 500 ms, and each animation's
         // listener is given the other animation.
         Animation fadeIn = new AlphaAnimation(0.0F, 0.1F);
         fadeIn.setStartOffset(1000L);
         fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
         fadeIn.setDuration(500L);
         Animation fadeOut = new AlphaAnimation(0.1F, 0.0F);
         fadeOut.setInterpolator(new AccelerateDecelerateInterpolator());
         fadeOut.setDuration(500L);
         fadeIn.setAnimationListener(new RestartAnimationListener(this, fadeOut));
         fadeOut.setAnimationListener(new RestartVisibleAnimationListener(this, fadeIn));
         this.pulseMask.startAnimation(fadeIn);
         if(this.currentTimer != null) {
            // Restores the listener after the running time is set again.
            TimerSecondListener listener = this.currentTimer.getOnTimeChangedListener();
            // The current timer is set to the milliseconds elapsed since the stored donation start
            // time.
            this.currentTimer.setTime(System.currentTimeMillis() - AppPreferences.getDonationStartTime(), true);
            this.currentTimer.setOnTimeChangedListener(listener);
         }
      }

      // Both syncs run on each resume, and each applies its own time check.
      this.syncRemoteTimes();
      this.syncOwnTime();
   }

   public void setArguments(Bundle args) {
      super.setArguments(args);
      // Reads SHOWHELP, defaulting to false, and code, defaulting to null.
      this.showHelp = args.getBoolean("SHOWHELP", false);
      this.code = args.getString("code", null);
   }

   @Override
   public final void onRetry() {
      if(this.getActivity() != null) {
         ((FlightmodeMainActivity)this.getActivity()).showFlightModeCode(null);
      }

   }
}

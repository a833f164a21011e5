/*
 * Hosts every screen of the app as a fragment in one container and swaps them through
 * showFragment, which records each screen on the back stack under its class name and sets the back
 * button, menu button and drawer lock from the new screen's marker interfaces. onBackPressed reads
 * the current fragment and those stack names to decide whether to pop, rebuild a screen, ask
 * before leaving a group or send the app home. Overlays on a dark layer (timeout choice, charity
 * info, favourites info, tutorial steps) and a full error panel sit above the screens, and back
 * closes them before it navigates. One Volley queue created in onCreate carries the inspiration,
 * favourites, group, donation and logout requests. onCreate's setup of preferences, queue, views
 * and drawer adapter must therefore run before any other method here is used.
 */
package com.briredex.flightmode;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.GoogleApiAvailability;
import com.briredex.flightmode.screens.AboutProjectsFragment;
import com.briredex.flightmode.screens.AccountFragmentBasic;
import com.briredex.flightmode.screens.AccountFragmentWithBackButton;
import com.briredex.flightmode.screens.AccountFragmentWithMenu;
import com.briredex.flightmode.screens.ActivateHelpFragment;
import com.briredex.flightmode.screens.AirplaneModeHelpFragment;
import com.briredex.flightmode.screens.FlightModeFragment;
import com.briredex.flightmode.screens.ForgotPasswordConfirmFragment;
import com.briredex.flightmode.screens.ForgotPasswordFragment;
import com.briredex.flightmode.screens.GeneralTermsFragment;
import com.briredex.flightmode.screens.GroupWaitFragment;
import com.briredex.flightmode.screens.ImprintFragment;
import com.briredex.flightmode.screens.InspirationDetailsFragment;
import com.briredex.flightmode.screens.InspirationsFragment;
import com.briredex.flightmode.screens.IntroFragment;
import com.briredex.flightmode.screens.InviteFriendsFragment;
import com.briredex.flightmode.screens.LoginFragment;
import com.briredex.flightmode.screens.MyInspirationsFragment;
import com.briredex.flightmode.screens.NewPasswordFragment;
import com.briredex.flightmode.screens.PostRegisterThanksFragment;
import com.briredex.flightmode.screens.PreTimeoutFragment;
import com.briredex.flightmode.screens.RegisterFragment;
import com.briredex.flightmode.screens.ResultFragment;
import com.briredex.flightmode.screens.SettingsFragment;
import com.briredex.flightmode.screens.StartTimeoutFragment;
import com.briredex.flightmode.screens.TimeoutGroupConnectFragment;
import com.briredex.flightmode.screens.TimeoutGroupDialogFragment;
import com.briredex.flightmode.screens.TimeoutGroupJoinFragment;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.AssetCopier;
import com.briredex.flightmode.storage.InspirationSyncTask;
import com.briredex.flightmode.storage.TaskExecutor;
import com.briredex.flightmode.storage.TypefaceUtil;
import com.briredex.flightmode.network.DonationUploadRequest;
import com.briredex.flightmode.network.FavoritesRequest;
import com.briredex.flightmode.network.LeaveGroupRequest;
import com.briredex.flightmode.network.InspirationsRequest;
import com.briredex.flightmode.network.LogoutRequest;
import com.briredex.flightmode.network.SetFavoritesRequest;
import com.briredex.flightmode.network.UrlOpener;
import com.briredex.flightmode.gcm.RegistrationIntentService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FlightmodeMainActivity extends Activity {

	private final String TAG = "Airplane Timer";

	/**
	 * Created in onCreate and stopped in onDestroy; every request this class sends is added to
	 * this queue, so it must exist before onStart runs.
	 */
	RequestQueue mRequestQueue;

	private CallbackManager callbackManager;

	private com.google.android.gms.analytics.Tracker tracker;

	/**
	 * The fragment most recently passed to showFragment; updateNavigation and onBackPressed choose
	 * their behaviour by its type.
	 */
	Fragment currentFragment;

	/**
	 * While true, showFragment posts a GradientApplier to the background view on every screen
	 * change; endFirstStart clears it and blurCurrentInspiration sets it again.
	 */
	boolean firstStart = true;
	boolean useExtraRowHeight = false;
	private boolean skipIntro = false;

	private FrameLayout container;

	DrawerLayout drawerLayout;
	RelativeLayout leftDrawer;
	ListView drawerList;

	private ImageView menuButton;
	private View backButton;
	ImageView topMask;
	ImageView mainBackground;

	private ProgressBar mainProgress;
	private TextView mainHeader;

	private View mainDarkLayer;

	private TextView timeoutButtonCancel, timeoutButtonSingle, timeoutButtonGroup, charityInfoTimeout,
			charityInfoCopy,
			charityInfoHint, charityInfoTitle;

	private View tutorial, tutorialCloseButton;
	private TextView tutorialCopy1, tutorialCopy4, tutorialCopy5;
	TextView tutorialCopy2, tutorialCopy3;

	private View charityInfoHintLine, tutorialControl1Line, tutorialControl2Line, tutorialControl3Line, tutorialControl4Line, favouritesInfo;

	private View mainError, mainErrorBack, errorBottomButton, drawerBrandLogo;

	private TextView mainErrorTitle, mainErrorText, mainErrorHeader;

	/**
	 * String resources of the drawer entries; onCreate copies them into drawerItemIds as an
	 * ArrayList, which can grow or shrink, unlike the fixed-size view returned by Arrays.asList.
	 */
	private final Integer[] menuItemIds = {
			R.string.menuemenu1, R.string.menuemenu2, R.string.menuemenu3, R.string.menuitem4, R.string.menuemenu5,
			R.string.menuemenu6, R.string.menuemenu8, R.string.einstellungenbutton2
	};

	List<Integer> drawerItemIds;

	/**
	 * Replaced on each startLocationUpdates call; onPause removes whichever listener is current
	 * from locationManager.
	 */
	private LocationListener locationListener;
	/**
	 * Built with the activity itself; registered in onResume and unregistered in onPause, so it
	 * only receives local broadcasts while the activity is in the foreground.
	 */
	private BroadcastReceiver loginReceiver = new LoginReceiver(this);
	LocationManager locationManager;
	/**
	 * Holds the last InspirationSyncTask so startDataTask can tell whether one is still running.
	 */
	AsyncTask<Void, Void, Void> dataTask;
	private BroadcastReceiver registrationReceiver;

	/**
	 * Picks the image blurCurrentInspiration draws; when it is null, that method falls back to the
	 * first downloaded inspiration.
	 */
	private InspirationItem currentInspiration;
	/**
	 * Set to true by blurCurrentInspiration(true) and read through isFromTimeout.
	 */
	private boolean fromTimeout;

	/**
	 * Fetched lazily from the application on first use, which needs the application object to be a
	 * FlightmodeApplication, or the cast throws ClassCastException.
	 */
	private com.google.android.gms.analytics.Tracker getTracker() {
		if (tracker == null) {
			tracker = ((FlightmodeApplication) getApplication()).getTracker();
		}
		return tracker;
	}

	/**
	 * Needs the MenuAdapter that onCreate sets on drawerList; onCreate sets it before its first
	 * showFragment, which calls this.
	 */
	public final void refreshDrawer() {
		((MenuAdapter) drawerList.getAdapter()).notifyDataSetChanged();
	}

	final void clearBackStack() {
		FragmentManager fm = getFragmentManager();
		// With a null name every entry is popped, so the next showFragment becomes the only entry.
		if (fm != null) fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	/**
	 * Without a donation token there is no group to leave, so it goes straight back to the group
	 * dialog entry; with one, the user chooses between ConfirmLeaveListener and DismissListener,
	 * and a cancelled dialog leaves the screen unchanged.
	 */
	private void showLeaveGroupDialog() {
		if (AppPreferences.getDonationToken() == null) {
			popToStart();
		} else {
			AlertDialog.Builder dialogLeave = new AlertDialog.Builder(this);
			dialogLeave.setTitle("").setMessage(R.string.auszeitgruppegruendenverbundenerrorbackbutton)
					.setPositiveButton(R.string.auszeitgruppegruendenverbundenerroroption1,
							new ConfirmLeaveListener(this)
					);
			dialogLeave.setNeutralButton(R.string.auszeitgruppegruendenverbundenerroroption2,
					new DismissListener(this)
			);
			dialogLeave.setCancelable(true).create().show();
		}
	}

	/**
	 * Only a focused view has a window token to hide the keyboard from; with no focus nothing
	 * happens.
	 */
	final void hideKeyboard() {
		View v = getCurrentFocus();
		if (v != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	/**
	 * Resets every overlay element: the dark layer goes GONE, the rest INVISIBLE. Each overlay
	 * method calls this first and then shows only its own pieces, so overlays never stack on each
	 * other.
	 */
	public final void hideTimeoutViews() {
		mainDarkLayer.setVisibility(View.GONE);
		timeoutButtonCancel.setVisibility(View.INVISIBLE);
		timeoutButtonGroup.setVisibility(View.INVISIBLE);
		timeoutButtonSingle.setVisibility(View.INVISIBLE);
		charityInfoTimeout.setVisibility(View.INVISIBLE);
		charityInfoCopy.setVisibility(View.INVISIBLE);
		charityInfoHint.setVisibility(View.INVISIBLE);
		charityInfoHintLine.setVisibility(View.INVISIBLE);
		charityInfoTitle.setVisibility(View.INVISIBLE);
		favouritesInfo.setVisibility(View.INVISIBLE);
		tutorial.setVisibility(View.INVISIBLE);
	}

	/**
	 * Screens implementing BackButtonScreen get a back button. MenuScreen
	 * screens get the menu button and an unlocked drawer; all others keep the drawer locked
	 * closed.
	 */
	public final void updateNavigation() {

		if (currentFragment instanceof BackButtonScreen)
			backButton.setVisibility(View.VISIBLE);
		else backButton.setVisibility(View.GONE);

		if (currentFragment instanceof MenuScreen) {
			menuButton.setVisibility(View.VISIBLE);
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, leftDrawer);
		} else {

			menuButton.setVisibility(View.GONE);

			// Locked closed also stops a swipe from opening the drawer, so screens without the
			// menu button have no way into it.
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, leftDrawer);

		}
	}

	/**
	 * Clears the Facebook login, then asks the SDK to refresh the current access token in the
	 * background; showAccountBasic, logOut and showAccountFragment call it.
	 */
	public static void logOutFacebook() {
		LoginManager.getInstance().logOut();
		AccessToken.refreshCurrentAccessTokenAsync();
	}

	// Center-crops the bitmap to the target proportions and scales it to the target size
	final Bitmap cropToFit(Bitmap bitmap, int outHeight, int targetWidth, int targetHeight) {
		// Scale is the larger of the two ratios, so the scaled image covers both target sizes.
		// Example: a 1000x2000 bitmap with targetWidth, targetHeight and outHeight all 500 gives
		// scale max(0.25, 0.5) = 0.5, x offset (500 - 500) / 2 / 0.5 = 0, y offset (1000 - 500) /
		// 2 / 0.5 = 500, and a 1000x1000 region that is scaled to 500x500. With outHeight no
		// larger than targetHeight the region stays inside the bitmap; createBitmap throws if it
		// does not. A null bitmap gives null.
		Bitmap result;
		if (bitmap == null) {
			result = null;
		} else {
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			float scale = Math.max((float) targetHeight / height, (float) targetWidth / width);
			result = Bitmap.createScaledBitmap(Bitmap.createBitmap(bitmap,
					(int) (((int) (width * scale) - targetWidth) / 2 / scale),
					(int) (((int) (height * scale) - targetHeight) / 2 / scale),
					(int) (targetWidth / scale), (int) (outHeight / scale)), targetWidth, outHeight, false);
		}
		return result;
	}

	/**
	 * Hides the whole drawer layout and locks the drawer so only the error panel is reachable; the
	 * error branch of onBackPressed makes the layout visible again and calls updateNavigation to
	 * restore the lock and buttons.
	 */
	private void showError(int headerCopy, int errorHeadline, int errorCopy, Exception ex) {
		mainErrorHeader.setText(headerCopy);
		mainErrorTitle.setText(errorHeadline);
		mainErrorText.setText(errorCopy);
		drawerLayout.closeDrawer(leftDrawer);
		drawerLayout.setVisibility(View.INVISIBLE);
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, leftDrawer);
		menuButton.setVisibility(View.INVISIBLE);
		mainError.setVisibility(View.VISIBLE);

		trackScreen(TrackingKeys.screenError);
	}

	/**
	 * Every screen change goes through here.
	 */
	private void showFragment(Fragment fragment) {
		hideKeyboard();

		// While firstStart is true, each screen change posts GradientApplier to the background
		// view.
		if (firstStart) mainBackground.post(new GradientApplier(this));

		Fragment oldFragment = currentFragment;

		drawerLayout.closeDrawer(leftDrawer);

		// Set before updateNavigation and refreshDrawer so the buttons, drawer lock and menu
		// reflect the new screen rather than the old one.
		currentFragment = fragment;

		((ImageView) findViewById(R.id.main_alternative_bg)).setImageDrawable(null);

		setLoading(false);

		updateNavigation();
		refreshDrawer();

		FragmentTransaction ft = getFragmentManager().beginTransaction();

		// Leaving the intro uses the long in and out animations; all other changes use the default
		// transition.
		if (oldFragment instanceof IntroFragment)
			ft.setCustomAnimations(R.animator.frag_animate_in_long, R.animator.frag_animate_out_long);

		// The entry name is the fragment's class name, which is what onBackPressed, popToStart and
		// the LoginFragment branch search for.
		ft.addToBackStack(fragment.getClass().getName());

		ft.replace(R.id.container, fragment)
				.commit();

	}

	/**
	 * Only clears firstStart; the argument is not read.
	 */
	final void endFirstStart(boolean started) {
		firstStart = false;
	}

	final void startDataTask() {
		// A new task starts when there is none, when the last one was cancelled, or when it is not
		// RUNNING, so a FINISHED or still PENDING task is replaced, while a running, uncancelled
		// one is left alone.
		if (dataTask == null || dataTask.isCancelled() || dataTask.getStatus() != AsyncTask.Status.RUNNING) {
			dataTask = new InspirationSyncTask(this);
			TaskExecutor.executeAsyncTask(dataTask, new Void[]{null});
		}
	}

	/**
	 * Does nothing without a donation token. Otherwise it sends device_id and group_code and
	 * clears the donation state locally right after queuing, without waiting for the server's
	 * answer.
	 */
	final void leaveGroup() {
		if (AppPreferences.getDonationToken() != null) {
			JSONObject json = new JSONObject();
			try {
				json.put("device_id", AppPreferences.getDeviceId());
				json.put("group_code", AppPreferences.getDonationToken());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			LeaveGroupRequest leaveRequest = new LeaveGroupRequest(json,
					new LeaveGroupSuccessListener(this),
					new LeaveGroupErrorListener(this)
			);
			mRequestQueue.add(leaveRequest);
			AppPreferences.setDonationState(false, null);
		}
	}

	public final void findCurrentFragment() {
		getFragmentManager().findFragmentById(R.id.container);
	}

	/**
	 * Pops every entry above the TimeoutGroupDialogFragment entry and leaves that dialog on top,
	 * since the flag is 0 and not inclusive. If no entry has that name, nothing is popped.
	 */
	public final void popToStart() {
		getFragmentManager().popBackStack(TimeoutGroupDialogFragment.class.getName(), 0);
	}

	/**
	 * Returns a new list on each call, keeping only inspirations whose files are present and
	 * preserving their stored order.
	 */
	public final List<InspirationItem> getInspirations() {
		List<InspirationItem> list = new ArrayList<>();
		for (InspirationItem inspirationItem : AppPreferences.getInspirations()) {
			if (inspirationItem.isDownloaded(this)) {
				list.add(inspirationItem);
			}
		}

		return list;
	}

	/**
	 * Favourites are always saved locally first; the ids are uploaded only with a valid session,
	 * so logged-out changes stay on the device.
	 */
	public final void saveFavourites(List<InspirationItem> inspirations) {
		AppPreferences.saveFavorites(inspirations);

		if (AppPreferences.hasValidSession()) {
			JSONObject json = new JSONObject();
			try {
				json.put("favorite_id", AppPreferences.getFavoriteIds());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			SetFavoritesRequest faveSaveRequest = new SetFavoritesRequest(
					new PutFavesSuccessListener(this),
					new PutFavesErrorListener(this), json
			);
			mRequestQueue.add(faveSaveRequest);
		}
	}

	public final void showTopMask() {
		topMask.setVisibility(View.VISIBLE);
	}

	public final void hideTopMask() {
		topMask.setVisibility(View.INVISIBLE);
	}

	/**
	 * GONE rather than INVISIBLE, so the hidden view takes no layout space.
	 */
	public final void showAlternativeBackground(boolean show) {
		findViewById(R.id.main_alternative_bg).setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public final InspirationItem getCurrentInspiration() {
		return currentInspiration;
	}

	public final void setCurrentInspiration(InspirationItem item) {
		InspirationItem previousInspiration = currentInspiration;
		currentInspiration = item;
	}

	public final CallbackManager getCallbackManager() {
		return callbackManager;
	}

	public final boolean isFromTimeout() {
		return fromTimeout;
	}

	/**
	 * Blurs the background in timeout mode, then shows the basic account screen with "sdnklgs"
	 * false and "loginAfterTimeout" true. onResume calls this when a donation prompt is pending
	 * but no session exists, and back is ignored on this screen.
	 */
	public final void showAccountBasic() {

		blurCurrentInspiration(true);

		AccountFragmentBasic af = new AccountFragmentBasic();
		Bundle args = new Bundle();
		args.putBoolean("sdnklgs", false);
		args.putBoolean("loginAfterTimeout", true);
		af.setArguments(args);
		logOutFacebook();
		showFragment(af);
	}

	public final void logOut() {
		// The logout request is sent only with a valid session; its answer clears the cookies it
		// carries, and without a request they are cleared here. Local session, donation and stored
		// value data are cleared in every case.
		if (AppPreferences.hasValidSession()) {
			LogoutRequest logoutRequest = new LogoutRequest();
			mRequestQueue.add(logoutRequest);
		} else {
			AppPreferences.clearCookieJson();
		}

		AppPreferences.setHasSession(false);
		AppPreferences.clearDonationState();
		AppPreferences.clearDonationHistory();
		AppPreferences.clearStoredValues();

		logOutFacebook();

		// Refreshed after the session flag changed so the drawer's adapter redraws.
		refreshDrawer();
	}

	/**
	 * Clearing the stack first makes Settings the only entry, which the LoginFragment branch of
	 * onBackPressed can find by name.
	 */
	public final void showSettings() {
		hideTopMask();
		clearBackStack();
		showFragment(new SettingsFragment());
	}

	public final void showMyInspirations() {
		hideTopMask();
		clearBackStack();
		showFragment(new MyInspirationsFragment());
	}

	/**
	 * Not preceded by clearBackStack, so its entry stays above earlier screens and serves as the
	 * target of popToStart.
	 */
	public final void showTimeoutGroupDialog() {
		hideTopMask();
		showFragment(new TimeoutGroupDialogFragment());
	}

	public final void showForgotPassword() {
		hideTopMask();
		showFragment(new ForgotPasswordFragment());
	}

	public final void showForgotPasswordConfirm() {
		hideTopMask();
		showFragment(new ForgotPasswordConfirmFragment());
	}

	protected final void showInviteFriends() {
		hideTopMask();
		clearBackStack();
		showFragment(new InviteFriendsFragment());
	}

	/**
	 * The URL string itself is sent as the event action before the link is opened.
	 */
	public final void openPrivacyPolicy() {
		drawerLayout.closeDrawer(leftDrawer);
		trackEvent(TrackingKeys.eventCategoryOpenUrl, getString(R.string.datenschutzlinkzudatenschutz), null);
		UrlOpener.openUrl(getString(R.string.datenschutzlinkzudatenschutz), this);
	}

	public final void showGeneralTerms() {
		showFragment(new GeneralTermsFragment());
	}

	public final void showAirplaneModeHelp() {
		hideTopMask();
		showFragment(new AirplaneModeHelpFragment());
	}

	/**
	 * Inspirations is a base screen: the stack is cleared first, and back from it sends the app to
	 * the home screen instead of popping.
	 */
	public final void showInspirations() {
		hideTopMask();
		InspirationsFragment frag = new InspirationsFragment();

		clearBackStack();
		showFragment(frag);
	}

	public final void showInspirationsPage() {
		showInspirations();

	}

	public final void showImprint() {
		clearBackStack();
		showFragment(new ImprintFragment());
	}

	public final void showAboutProjects() {
		clearBackStack();
		showFragment(new AboutProjectsFragment());
	}

	public final RequestQueue getRequestQueue() {
		return mRequestQueue;
	}

	/**
	 * A null exception always selects the generic technical error copy.
	 */
	public final void showTechnicalError() {
		showTechnicalError(null);
	}

	/**
	 * Re-sends every stored donation record; each request gets its own listeners holding that
	 * record. A malformed entry is logged and skipped while the loop goes on.
	 */
	public final void retainDonations() {
		JSONArray array = AppPreferences.getDonationRecords();

		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject donation = array.getJSONObject(i);
				if (donation != null) {
					DonationUploadRequest dur = new DonationUploadRequest(
							new DonationSuccessListener(this, donation),
							new DonationErrorListener(this, donation), donation);
					// Volley waits 10 s on the first attempt and allows two retries, adding
					// timeout times 1.0 each time, so the waits are 10 s, 20 s and 40 s.
					dur.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
					mRequestQueue.add(dur);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public final void startLocationUpdates() {
		// Acquire a reference to the system Location Manager
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		// An empty Criteria and enabledOnly false let getBestProvider pick any provider, including
		// a disabled one.
		Criteria criteria = new Criteria();
		String provider = locationManager.getBestProvider(criteria, false);

		// getLastKnownLocation returns null when the provider has no fix, and that null is passed
		// to saveLocation as is.
		AppPreferences.saveLocation(locationManager.getLastKnownLocation(provider));

		locationListener = new LocationUpdateListener(this);

		// Asks for updates at least 30 s apart with no minimum distance, delivered on the main
		// thread; onResume calls this each time and onPause removes them.
		locationManager.requestLocationUpdates(30000L, 0.0f, new Criteria(), locationListener,
				Looper.getMainLooper()
		);
	}

	public final void showTimeoutOptions() {
		hideTimeoutViews();

		// The same listener goes on the dark layer and on the cancel button, so tapping outside
		// the choices or on cancel closes the overlay the same way.
		CloseTimeoutOptionsClickListener closeTimeoutOptionsListener = new CloseTimeoutOptionsClickListener(this);
		mainDarkLayer.setOnClickListener(closeTimeoutOptionsListener);
		timeoutButtonCancel.setOnClickListener(closeTimeoutOptionsListener);
		timeoutButtonGroup.setOnClickListener(new GroupTimeoutClickListener(this));
		timeoutButtonSingle.setOnClickListener(new SingleTimeoutClickListener(this));

		mainDarkLayer.setVisibility(View.VISIBLE);
		timeoutButtonCancel.setVisibility(View.VISIBLE);
		timeoutButtonGroup.setVisibility(View.VISIBLE);
		timeoutButtonSingle.setVisibility(View.VISIBLE);

		trackScreen(TrackingKeys.screenTimeoutSelectLayer);
	}

	public final void showRegister(JSONObject faceBookData, boolean isPostTimeoutSequence) {
		hideTopMask();
		Fragment fragment = new RegisterFragment();
		Bundle args = new Bundle();

		// A Bundle cannot hold a JSONObject, so the data travels as its string form; null stays
		// null.
		args.putString("facebookdata", faceBookData == null ? null : faceBookData.toString());

		// The key is spelled "postimeoutsequence", the same key showPostRegisterThanks uses.
		args.putBoolean("postimeoutsequence", isPostTimeoutSequence);
		fragment.setArguments(args);

		showFragment(fragment);
	}

	/**
	 * Varargs may be empty, a null array or contain null views; each non-null view is disabled and
	 * made unclickable while loading. showFragment calls this with no views, which only hides the
	 * progress bar.
	 */
	public final void setLoading(boolean set, View... elems) {
		if (mainProgress != null) {
			mainProgress.setVisibility(set ? View.VISIBLE : View.GONE);
		}

		if (elems != null) {
			for (View v : elems) {
				if (v != null) {
					v.setEnabled(!set);
					v.setClickable(!set);
				}
			}
		}
	}

	public final void showPostRegisterThanks(boolean isAfterTimeoutSequence) {
		hideTopMask();
		Fragment fragment = new PostRegisterThanksFragment();
		Bundle args = new Bundle();
		args.putBoolean("postimeoutsequence", isAfterTimeoutSequence);
		fragment.setArguments(args);

		showFragment(fragment);
	}

	public final void setLoggedIn(boolean loggedIn) {
		AppPreferences.setHasSession(loggedIn);
		refreshDrawer();
	}

	/**
	 * Draws the current inspiration as the background, sharp when fadeOut is false and blurred and
	 * dimmed when it is true.
	 */
	public final void blurCurrentInspiration(boolean fadeOut) {
		// Setting firstStart makes the next showFragment post GradientApplier again.
		firstStart = true;

		if (fadeOut) {
			fromTimeout = true;
		}

		// With no current inspiration, preferences are re-initialised and the first downloaded one
		// is taken; if none is downloaded the method returns and the background is left unchanged.
		if (currentInspiration == null) {

			AppPreferences.init(this);

			for (InspirationItem item : AppPreferences.getInspirations()) {
				if (item.isDownloaded(this)) {
					currentInspiration = item;
					break;
				}
			}

			if (currentInspiration == null) return;
		}

		mainBackground.setImageBitmap(null);

		// Inspiration images live in the app-private "inspirations" directory under the item's
		// path.
		File bgFile = new File(getDir("inspirations", Context.MODE_PRIVATE), currentInspiration.getPath());

		BitmapFactory.Options options = new BitmapFactory.Options();
		if (fadeOut) {
			options.inSampleSize = 2;
		}

		// decodeFile returns null for a missing or unreadable file; without fadeOut that leaves
		// the background empty.
		Bitmap bgBitmap = BitmapFactory.decodeFile(bgFile.getPath());

		if (!fadeOut) {
			mainBackground.setImageBitmap(bgBitmap);
		} else {
			// Shrinking to 20% first makes the blur cheaper and wider: a 1080x1920 image becomes
			// 216x384, and a 25 px radius there spans about 125 px of the full image.
			float scaleFactor = 0.2f;
			int scaledWidth = Math.round(bgBitmap.getWidth() * scaleFactor);
			int scaledHeight = Math.round(bgBitmap.getHeight() * scaleFactor);
			bgBitmap = Bitmap.createScaledBitmap(bgBitmap, scaledWidth, scaledHeight, false);

			Bitmap outBitmap = Bitmap.createBitmap(bgBitmap);

			RenderScript renderScript = RenderScript.create(this);
			ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
			Allocation inAlloc = Allocation.createFromBitmap(renderScript, bgBitmap);
			Allocation outAlloc = Allocation.createFromBitmap(renderScript, outBitmap);
			// 25 is the largest radius ScriptIntrinsicBlur accepts.
			blurScript.setRadius(25.0f);
			blurScript.setInput(inAlloc);
			blurScript.forEach(outAlloc);
			// Pixels are copied back into outBitmap before the RenderScript context is destroyed.
			outAlloc.copyTo(outBitmap);
			renderScript.destroy();

			Canvas canvas = new Canvas(outBitmap);
			// Alpha 64 of 255 lays about a 25% grey veil over the blurred image.
			canvas.drawARGB(64, 160, 160, 160);
			mainBackground.setImageBitmap(outBitmap);
		}
	}

	public final void setHeaderText(String text) {
		mainHeader.setText(text);
	}

	public final void setHeaderPadding(boolean inspirationsVariant) {
		container.setPadding(0, (inspirationsVariant ?
						getResources().getDimensionPixelOffset(R.dimen.scrollMarginTop) :
						0),
				0, 0
		);
	}

	/**
	 * The item travels as a JSON string in the arguments; leaving this screen with back blurs the
	 * background again.
	 */
	public final void showInspirationDetails(InspirationItem item) {
		hideTopMask();
		Bundle args = new Bundle();
		args.putString("inspiration", item.toJsonString());
		Fragment fragment = new InspirationDetailsFragment();
		fragment.setArguments(args);
		showFragment(fragment);
	}

	/**
	 * Steps 0 to 3 each show one copy text with its control line and track their own screen; any
	 * other step shows only the tutorial frame and dark layer. The step goes to StepClickListener,
	 * which handles taps on the dark layer.
	 */
	public final void showTutorialStep(int step) {
		hideTimeoutViews();

		mainDarkLayer.setVisibility(View.VISIBLE);
		mainDarkLayer.setOnClickListener(new StepClickListener(this, step));

		tutorialCopy1.setVisibility(View.INVISIBLE);
		tutorialCopy2.setVisibility(View.INVISIBLE);
		tutorialCopy3.setVisibility(View.INVISIBLE);
		tutorialCopy4.setVisibility(View.INVISIBLE);

		tutorialControl1Line.setVisibility(View.INVISIBLE);
		tutorialControl2Line.setVisibility(View.INVISIBLE);
		tutorialControl3Line.setVisibility(View.INVISIBLE);
		tutorialControl4Line.setVisibility(View.INVISIBLE);

		tutorial.setVisibility(View.VISIBLE);
		tutorialCloseButton.setOnClickListener(new HideTimeoutClickListener(this));

		switch (step) {
			case 0: {
				trackScreen(TrackingKeys.screenTutorialClock1);
				tutorialCopy1.setVisibility(View.VISIBLE);
				tutorialControl1Line.setVisibility(View.VISIBLE);
				break;
			}
			case 1: {
				trackScreen(TrackingKeys.screenTutorialClock2);
				tutorialCopy2.setVisibility(View.VISIBLE);
				tutorialControl2Line.setVisibility(View.VISIBLE);
				break;
			}
			case 2: {
				trackScreen(TrackingKeys.screenTutorialClock3);
				tutorialCopy3.setVisibility(View.VISIBLE);
				tutorialControl3Line.setVisibility(View.VISIBLE);
				break;
			}
			case 3: {
				trackScreen(TrackingKeys.screenTutorialClock4);
				tutorialCopy4.setVisibility(View.VISIBLE);
				tutorialControl4Line.setVisibility(View.VISIBLE);
				break;
			}
		}
	}


	/**
	 * "&sn" and "&sa" are the Measurement Protocol fields for social network and social action.
	 */
	public final void trackSocial(final String network, final String action) {
		com.google.android.gms.analytics.Tracker tracker = getTracker();
		com.google.android.gms.analytics.HitBuilders.SocialBuilder builder = new com.google.android.gms.analytics.HitBuilders.SocialBuilder();
		builder.set("&sn", network);
		builder.set("&sa", action);
		tracker.send(builder.build());
	}

	public final void trackCategoryEvent(String cat, String action) {
		trackEvent(cat, action, null);
	}

	/**
	 * "&el" is the Measurement Protocol event label; with a null label the hit carries only
	 * category and action.
	 */
	public final void trackEvent(String cat, String action, String label) {
		com.google.android.gms.analytics.Tracker tracker = getTracker();

		if (label == null) {
			tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory(cat).setAction(action).build());
		} else {
			com.google.android.gms.analytics.HitBuilders.EventBuilder builder = new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory(cat).setAction(action);
			builder.set("&el", label);
			tracker.send(builder.build());
		}

	}

	/**
	 * The screen name is set on the shared tracker, so later hits from it carry this name until
	 * another one is set.
	 */
	public final void trackScreen(String screenName) {
		com.google.android.gms.analytics.Tracker tracker = getTracker();
		tracker.setScreenName(screenName);
		tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results to the Facebook CallbackManager so login results reach the callbacks
		// registered with it.
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Back first closes overlays, then the error panel, and only then navigates by screen type.
	 */
	@Override
	public void onBackPressed() {
		FragmentManager fm = getFragmentManager();

		// The dark layer is visible whenever the timeout options, charity info, favourites info or
		// tutorial overlay is open, so back closes that overlay first.
		if (mainDarkLayer.getVisibility() == View.VISIBLE) {
			hideTimeoutViews();
		} else if (mainError.getVisibility() == View.VISIBLE) {
			// Undoes showError: the drawer layout becomes visible and updateNavigation restores
			// the button and lock state for the current screen.
			drawerLayout.setVisibility(View.VISIBLE);
			updateNavigation();
			mainError.setVisibility(View.GONE);
		} else {

			// Leaving the details screen puts the blurred timeout background back.
			if (currentFragment instanceof InspirationDetailsFragment) {
				blurCurrentInspiration(true);
			}

			if ((currentFragment instanceof ResultFragment) ||
					(currentFragment instanceof ForgotPasswordConfirmFragment) ||
					(currentFragment instanceof PostRegisterThanksFragment) ||
					(currentFragment instanceof AccountFragmentBasic)) {
				// back navigation is ignored on these screens
			} else {

				int backStackCount = fm.getBackStackEntryCount();

				// If the entry just below the top is flight mode, that screen is rebuilt fresh
				// with the stored donation token instead of being popped to. Example: stack
				// [FlightModeFragment, ActivateHelpFragment] has count 2, and index 0 is
				// FlightModeFragment.
				if (backStackCount > 1) {

					String aboveEntry = fm.getBackStackEntryAt(backStackCount - 2).getName();

					if (aboveEntry.equals(FlightModeFragment.class.getName())) {
						showFlightMode(AppPreferences.getDonationToken(), false);
						return;
					}
				}

				// Group screens ask before leaving, through showLeaveGroupDialog.
				if ((currentFragment instanceof GroupWaitFragment) || (currentFragment instanceof TimeoutGroupConnectFragment)) {
					showLeaveGroupDialog();
					return;
				} else if ((currentFragment instanceof InspirationsFragment) || (currentFragment instanceof IntroFragment)) {
					// Base screens send the app to the home screen instead of popping, so the
					// activity moves to the background rather than emptying its container.
					Intent startMain = new Intent();
					startMain.setAction(Intent.ACTION_MAIN);
					startMain.addCategory(Intent.CATEGORY_HOME);
					startActivity(startMain);
					return;
				} else if (currentFragment instanceof LoginFragment) {
					backStackCount = fm.getBackStackEntryCount();

					// With only the login screen on the stack (the drawer's), nothing is beneath
					// it, so back leads to the inspirations list.
					if (backStackCount > 0) {
						// Skips the login entry itself and walks downward from the entry just
						// beneath it; the first entry that matches decides. Example: stack
						// [SettingsFragment, LoginFragment] gives count 1 after the decrement, and
						// i = 0 finds Settings, so the stack pops back to it.
						backStackCount--;

						for (int i = backStackCount - 1; i >= 0; i--) {
							String aboveEntry = fm.getBackStackEntryAt(i).getName();

							if (aboveEntry.equals(FlightModeFragment.class.getName())) {
								showFlightMode(null, false);
								return;
							} else if (aboveEntry.equals(SettingsFragment.class.getName())) {
								fm.popBackStack(SettingsFragment.class.getName(), 0);
								return;
							} else if (aboveEntry.equals(ResultFragment.class.getName())) {
								fm.popBackStack(SettingsFragment.class.getName(), 0);
								return;
							}
						}
						showInspirations();
						return;
					}
				} else if ((currentFragment instanceof BackToInspirationsScreen) || (currentFragment instanceof PostRegisterThanksFragment)) {
					showInspirations();
					return;
				} else if ((currentFragment instanceof PreTimeoutFragment) || (currentFragment instanceof StartTimeoutFragment)) {
					// With a token the user must confirm leaving the group; without one the
					// donation state is cleared and the entries beneath the top are searched.
					if (AppPreferences.getDonationToken() != null) {
						showLeaveGroupDialog();
						return;
					} else {
						AppPreferences.setDonationState(false, null);

						if (fm.getBackStackEntryCount() > 1) {
							backStackCount = fm.getBackStackEntryCount();

							// Starts at count - 2 to skip the top entry. Flight mode is rebuilt,
							// while inspirations or details are popped back to with that entry
							// kept on top; if neither is found, the default handling below runs.
							for (int i = backStackCount - 2; i >= 0; i--) {
								String aboveEntry = fm.getBackStackEntryAt(i).getName();
								if (aboveEntry.equals(FlightModeFragment.class.getName())) {
									showFlightMode(null, false);
									return;
								} else if (aboveEntry.equals(InspirationsFragment.class.getName()) ||
										aboveEntry.equals(InspirationDetailsFragment.class.getName())) {
									fm.popBackStack(aboveEntry, 0);
									return;
								}
							}
						}
					}
				}

				fm = getFragmentManager();

				// If the entry under the top is the group connect screen, the top is popped here
				// and the super call pops the connect screen as well. Example: stack [A,
				// TimeoutGroupConnectFragment, X] has count 3 and index 1 matches, so back lands
				// on A.
				if (fm.getBackStackEntryCount() > 1) {
					int count = fm.getBackStackEntryCount();
					if (TimeoutGroupConnectFragment.class.getName()
							.equals(fm.getBackStackEntryAt(count - 2).getName())) {
						fm.popBackStackImmediate();
					}
				}
				super.onBackPressed();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A second instance started from the launcher while the task already exists just closes itself
		if (!isTaskRoot()) {
			final Intent intent = getIntent();
			final String action = intent.getAction();
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null &&
					action.equals(Intent.ACTION_MAIN)) {
				super.onCreate(savedInstanceState);
				finish();
				return;
			}
		}

		super.onCreate(savedInstanceState);
		trackEvent(TrackingKeys.eventCategoryApp, TrackingKeys.eventActionAppLaunch, null);

		// Created before onStart, which adds the first request to it.
		mRequestQueue = Volley.newRequestQueue(this);

		// The shared typefaces are loaded before onCreate applies them to views further down.
		TypefaceUtil.primaryTypeface = Typeface.createFromAsset(getAssets(),
				"HelveticaDLHW01-Roman.ttf"
		);
		TypefaceUtil.secondaryTypeface = Typeface.createFromAsset(getAssets(),
				"HelveticaDLHW01-Light.ttf"
		);
		TypefaceUtil.tertiaryTypeface = Typeface.createFromAsset(getAssets(),
				"HelveticaDLHW01-Medium.ttf"
		);

		// Preferences must be initialised before any other AppPreferences call, starting with
		// ensureDeviceId.
		AppPreferences.init(this);

		AppPreferences.ensureDeviceId();

		AssetCopier.copyInspirationAssets(this);

		List<InspirationItem> insp = AppPreferences.getInspirations();
		// On an empty store the bundled inspirations JSON seeds the list. It is read in 1 KB
		// chunks until read returns -1 and decoded as UTF-8; an IO or JSON failure is only logged
		// and leaves the list empty.
		if (insp.size() == 0) {
			try {
				InputStream is = getAssets().open("inspirations_get_productive.json");
				ByteArrayOutputStream boas = new ByteArrayOutputStream();

				byte[] buff = new byte[1024];
				int read;

				while ((read = is.read(buff)) > 0) {
					boas.write(buff, 0, read);
				}
				is.close();

				byte[] bytes = boas.toByteArray();
				String json = new String(bytes, "UTF-8");

				AppPreferences.saveInspirations(new JSONArray(json));
			} catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// Installs a process-wide CookieHandler that accepts every cookie and keeps them in
		// AppCookieStore; HttpURLConnection consults it on each request.
		CookieHandler.setDefault(new CookieManager(new AppCookieStore(), CookiePolicy.ACCEPT_ALL));

		// The SDK is initialised before the CallbackManager that onActivityResult forwards to is
		// created.
		FacebookSdk.sdkInitialize(getApplicationContext());
		callbackManager = CallbackManager.Factory.create();

		// The layout must be inflated before any findViewById below.
		setContentView(R.layout.activity_flugmodus_main);

		// Created here but registered only in onResume, paired with the unregister in onPause.
		registrationReceiver = new TokenSentReceiver(this);

		drawerItemIds = new ArrayList<>(Arrays.asList(menuItemIds));

		container = (FrameLayout) findViewById(R.id.container);

		drawerBrandLogo = findViewById(R.id.drawer_brandlogo);

		drawerList = (ListView) findViewById(R.id.drawer_list);

		menuButton = (ImageView) findViewById(R.id.main_menubutton);
		backButton = findViewById(R.id.main_backButton);

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		leftDrawer = (RelativeLayout) findViewById(R.id.left_drawer);

		topMask = (ImageView) findViewById(R.id.top_mask);
		mainBackground = (ImageView) findViewById(R.id.main_background);

		mainProgress = (ProgressBar) findViewById(R.id.main_progress);
		mainHeader = (TextView) findViewById(R.id.main_header);

		mainDarkLayer = findViewById(R.id.main_darkLayer);

		timeoutButtonCancel = (TextView) findViewById(R.id.inspirations_timeoutButtonCancel);
		timeoutButtonSingle = (TextView) findViewById(R.id.inspirations_timeoutButtonSingle);
		timeoutButtonGroup = (TextView) findViewById(R.id.inspirations_timeoutButtonGroup);
		charityInfoTimeout = (TextView) findViewById(R.id.inspirations_charityInfoTimeout);
		charityInfoCopy = (TextView) findViewById(R.id.inspirations_charityInfoCopy);
		charityInfoHint = (TextView) findViewById(R.id.inspirations_charityInfoHint);
		charityInfoHintLine = findViewById(R.id.inspirations_charityInfoHintLine);
		charityInfoTitle = (TextView) findViewById(R.id.inspirations_charityInfoTitle);
		favouritesInfo = findViewById(R.id.inspirations_favouritesInfo);

		tutorial = findViewById(R.id.flightmode_tutorial);
		tutorialCloseButton = findViewById(R.id.flightmode_tutorial_closebutton);

		tutorialCopy1 = (TextView) findViewById(R.id.flightmode_tutorial_copy1);
		tutorialCopy2 = (TextView) findViewById(R.id.flightmode_tutorial_copy2);
		tutorialCopy3 = (TextView) findViewById(R.id.flightmode_tutorial_copy3);
		tutorialCopy4 = (TextView) findViewById(R.id.flightmode_tutorial_copy4);
		tutorialCopy5 = (TextView) findViewById(R.id.flightmode_tutorial_copy5);

		tutorialControl1Line = findViewById(R.id.flightmode_tutorial_control1_line);
		tutorialControl2Line = findViewById(R.id.flightmode_tutorial_control2_line);
		tutorialControl3Line = findViewById(R.id.flightmode_tutorial_control3_line);
		tutorialControl4Line = findViewById(R.id.flightmode_tutorial_control4_line);

		mainError = findViewById(R.id.main_error);

		mainErrorTitle = (TextView) mainError.findViewById(R.id.main_error_title);
		mainErrorText = (TextView) mainError.findViewById(R.id.main_error_text);
		mainErrorHeader = (TextView) mainError.findViewById(R.id.main_error_header);
		mainErrorBack = mainError.findViewById(R.id.main_error_back);
		errorBottomButton = mainError.findViewById(R.id.error_bottom_button);

		charityInfoTimeout.setOnClickListener(new CharityTimeoutClickListener(this));
		tutorialCopy2.addOnLayoutChangeListener(new TutorialCopy2LayoutListener(this));
		tutorialCopy3.addOnLayoutChangeListener(new TutorialCopy3LayoutListener(this));
		getFragmentManager().addOnBackStackChangedListener(new BackStackChangeListener(this));
		drawerBrandLogo.setOnClickListener(new BrandLogoClickListener(this));

		mainErrorBack.setOnClickListener(new BackButtonClickListener(this));
		errorBottomButton.setOnClickListener(new NavigateUpClickListener(this));

		TypefaceUtil.setSecondaryTypeface(mainErrorTitle);
		TypefaceUtil.setPrimaryTypeface(mainErrorText);
		TypefaceUtil.setTertiaryTypeface(mainErrorHeader);

		drawerLayout.setDrawerShadow(new ColorDrawable(getResources().getColor(R.color.menu_shadow)), Gravity.LEFT);
		drawerLayout.setDrawerListener(new DrawerListener(this));

		menuButton.setOnClickListener(new DrawerToggleClickListener(this));
		backButton.setOnClickListener(new BackClickListener(this));

		drawerList.setDivider(null);

		// The adapter is set before the showFragment at the end, whose refreshDrawer casts it to
		// MenuAdapter.
		drawerList.setAdapter(new MenuAdapter(this));
		drawerList.addOnLayoutChangeListener(new DrawerLayoutChangeListener(this));
		drawerList.setOnItemClickListener(new DrawerItemClickListener(this));

		TypefaceUtil.setPrimaryTypeface(
				timeoutButtonCancel, charityInfoCopy, charityInfoHint, charityInfoTitle,
				((TextView) findViewById(R.id.inspirations_favouriteInfo_faveHint)),
				((TextView) findViewById(R.id.inspirations_favouriteInfo_menuHint)),
				tutorialCopy1, tutorialCopy2, tutorialCopy3, tutorialCopy4, tutorialCopy5
		);

		TypefaceUtil.setTertiaryTypeface(mainHeader);

		GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
		int googlePlayServices = apiAvailability.isGooglePlayServicesAvailable(this);

		// 0 means Google Play services are available
		boolean gms = false;
		// A resolvable problem shows the platform's fix dialog with request code 9000; an
		// unresolvable one finishes the activity.
		if (googlePlayServices != 0) {
			if (apiAvailability.isUserResolvableError(googlePlayServices)) {
				apiAvailability.getErrorDialog(this, googlePlayServices, 9000).show();
			} else {
				finish();
			}
		} else {
			gms = true;
		}

		// Registration is started only when Play services are available.
		if (gms) {
			Intent intent = new Intent(this, RegistrationIntentService.class);
			startService(intent);
		}

		// The intro becomes the first back stack entry, and with firstStart still true its
		// showFragment also posts GradientApplier.
		Fragment newFragment = new IntroFragment();
		Bundle args = new Bundle();
		args.putBoolean("skip", skipIntro);
		newFragment.setArguments(args);

		hideTopMask();
		showFragment(newFragment);
	}

	@Override
	public void onDestroy() {
		trackEvent(TrackingKeys.eventCategoryApp, TrackingKeys.eventActionAppTerminate, null);
		// A second launch that closes itself in onCreate has no queue.
		if (mRequestQueue != null) mRequestQueue.stop();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		trackEvent(TrackingKeys.eventCategoryApp, TrackingKeys.eventActionAppEnterBackground, null);
		// locationManager is set by startLocationUpdates in onResume; the check covers a pause
		// before any resume has run.
		if (locationManager != null)
			locationManager.removeUpdates(locationListener);

		// Both receivers are unregistered here to pair with their registration in onResume.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);

		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshDrawer();
		trackEvent(TrackingKeys.eventCategoryApp, TrackingKeys.eventActionAppEnterForeground, null);

		// A pending donation prompt sends a logged-in user to the result for the stored token and
		// everyone else to the basic account screen.
		if (AppPreferences.isDonationPromptShown()) {
			if (AppPreferences.hasValidSession()) {
				showResult(AppPreferences.getDonationToken());
			} else {
				showAccountBasic();
			}
		}

		LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, new IntentFilter("w4vn5"));
		LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver, new IntentFilter("registrationComplete"));

		// Location updates restart on each resume and stop in onPause.
		startLocationUpdates();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Inspirations are requested on every start, favourites only when a valid session exists.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		InspirationsRequest request = new InspirationsRequest(
				new InspirationsLoadListener(this),
				new InspirationsErrorListener(this)
		);
		mRequestQueue.add(request);

		if (AppPreferences.hasValidSession()) {
			loadFavourites();
		}
	}

	public final void loadFavourites() {
		FavoritesRequest request = new FavoritesRequest(
				new FavesLoadListener(this),
				new GetFavesErrorListener(this)
		);
		mRequestQueue.add(request);
	}

	public final void showTechnicalError(Exception ex) {
		// A NoConnectionError gets the no-connection copy; any other exception, or null, gets the
		// generic technical error copy.
		if (ex != null && ex instanceof NoConnectionError) {
			showError(R.string.technischefehlerheadline, R.string.technischefehlerheadline,
					R.string.auszeitgruppebeitretenfehlermeldungcopy1,
					ex
			);
		} else {
			showError(R.string.technischefehlerheadline, R.string.technischefehlerheadline,
					R.string.technischefehlercopy,
					ex
			);
		}
	}

	public final void showFacebookError(int titleId, int headlineId, int copyId) {
		showError(R.string.facebookverbindungsfehlertitle, R.string.facebookverbindungsfehlerheadline,
				R.string.facebookverbindungsfehlercopy1,
				null
		);
	}

	public final void showStartTimeout(String code) {
		hideTopMask();
		Fragment newFragment = new StartTimeoutFragment();
		Bundle args = new Bundle();
		args.putString("code", code);
		newFragment.setArguments(args);
		showFragment(newFragment);
	}

	public final void showPreTimeout(String code) {
		hideTopMask();
		Fragment newFragment = new PreTimeoutFragment();
		Bundle args = new Bundle();
		args.putString("code", code);
		newFragment.setArguments(args);
		showFragment(newFragment);
	}

	public final void showGroupConnect(String code) {
		hideTopMask();
		Fragment newFragment = new TimeoutGroupConnectFragment();
		Bundle args = new Bundle();
		args.putString("code", code);
		newFragment.setArguments(args);
		showFragment(newFragment);
	}

	/**
	 * The charity timeout button is shown with the info; its click listener was attached in
	 * onCreate.
	 */
	public final void showCharityInfo() {
		hideTimeoutViews();
		mainDarkLayer.setOnClickListener(new CloseCharityInfoClickListener(this));
		mainDarkLayer.setVisibility(View.VISIBLE);
		charityInfoCopy.setVisibility(View.VISIBLE);
		charityInfoHint.setVisibility(View.VISIBLE);
		charityInfoHintLine.setVisibility(View.VISIBLE);
		charityInfoTitle.setVisibility(View.VISIBLE);
		charityInfoTimeout.setVisibility(View.VISIBLE);

		trackScreen(TrackingKeys.screenIntroCharity);
	}

	/**
	 * Shares charityInfoTimeout with the charity overlay, but closes through its own dark-layer
	 * listener.
	 */
	public final void showFavouritesInfo() {
		hideTimeoutViews();
		mainDarkLayer.setVisibility(View.VISIBLE);
		mainDarkLayer.setOnClickListener(new CloseFavouritesInfoClickListener(this));
		charityInfoTimeout.setVisibility(View.VISIBLE);
		favouritesInfo.setVisibility(View.VISIBLE);

		trackScreen(TrackingKeys.screenTutorialFavorites);
	}

	public final void showGroupJoin(int index, String code) {
		hideTopMask();
		Fragment newFragment = new TimeoutGroupJoinFragment();
		Bundle args = new Bundle();
		args.putInt("status", index);
		// The keys, including "previous code" with its space, must match the names the fragment
		// reads its arguments by.
		args.putString("previous code", code);
		newFragment.setArguments(args);
		showFragment(newFragment);
	}

	/**
	 * Clearing the stack makes flight mode the sole entry, which is why onBackPressed rebuilds it
	 * through this method instead of popping to it.
	 */
	public final void showFlightMode(String code, boolean showTutorial) {
		clearBackStack();
		hideTopMask();
		Fragment newFragment = new FlightModeFragment();
		Bundle args = new Bundle();
		args.putString("code", code);
		args.putBoolean("SHOWHELP", showTutorial);
		newFragment.setArguments(args);
		showFragment(newFragment);
	}

	public final void showNewPassword(String currentPassword) {
		hideTopMask();
		Fragment newFragment = new NewPasswordFragment(currentPassword);
		showFragment(newFragment);
	}

	public final void showFlightModeCode(String code) {
		showFlightMode(code, false);
	}

	public final void showGroupWait(String code, boolean isGroupCreator) {
		hideTopMask();

		// Only a non-empty code replaces the stored donation token; null or "" keep the one
		// already stored, which showLeaveGroupDialog later checks.
		if (code != null && code.length() > 0)
			AppPreferences.setDonationToken(code);

		Fragment newFragment = new GroupWaitFragment();

		Bundle args = new Bundle();
		args.putString("code", code);
		args.putBoolean("isGroupCreator", isGroupCreator);

		newFragment.setArguments(args);

		showFragment(newFragment);
	}

	public final void showActivateHelp(String code) {
		hideTopMask();
		Fragment newFragment = new ActivateHelpFragment();

		Bundle args = new Bundle();
		args.putString("code", code);

		newFragment.setArguments(args);

		showFragment(newFragment);
	}

	/**
	 * Back is ignored while the result screen is shown.
	 */
	public final void showResult(String code) {
		hideTopMask();
		Bundle args = new Bundle();
		args.putString("code", code);

		Fragment resultFragment = new ResultFragment();
		resultFragment.setArguments(args);

		showFragment(resultFragment);
	}

	/**
	 * withBackButton chooses between the two account screens. loginAfterLogout passes "sdnklgs"
	 * true and clears cookies and the session flag locally, without sending a logout request the
	 * way logOut does. Facebook is logged out in both cases.
	 */
	public final void showAccountFragment(boolean loginAfterLogout, boolean withBackButton) {
		hideTopMask();

		Fragment af;

		if (withBackButton) {
			af = new AccountFragmentWithBackButton();
		} else {
			af = new AccountFragmentWithMenu();
		}

		if (loginAfterLogout) {
			Bundle args = new Bundle();
			args.putBoolean("sdnklgs", true);
			af.setArguments(args);

			AppPreferences.clearCookieJson();
			AppPreferences.setHasSession(false);
		}

		logOutFacebook();

		showFragment(af);
	}

}

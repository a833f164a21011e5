/*
 * Plays the animated intro. After a short delay a black cover fades out. The brand images then
 * flip and fade, the titles fade in, and finally the brand container and background fade out. The
 * static helpers build these stages. Listener classes attached to the animations receive the
 * fragment, which is why the views, pivot and bitmaps are package-visible fields. Durations are
 * multiples of baseDuration. The two bitmaps are decoded in onStart and recycled in onDestroy. A
 * "skip" argument bypasses the animation and asks the activity for the inspirations screen.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.FlipAnimation;
import com.briredex.flightmode.InspirationItem;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.TypefaceUtil;
import com.briredex.flightmode.views.KenBurnsView;

import java.util.List;
import java.util.Random;

public final class IntroFragment extends Fragment {

    /**
     * Set only by setArguments, and read once in onCreateView.
     */
    private boolean skipIntro = false;

    private static float durationScale = 1.0f;
    /**
     * Fixed when the class loads: at the default scale it is 1000 * 1.0 = 1000 ms.
     */
    static long baseDuration = (long) (1000 * durationScale);
    Bitmap firstBitmap;
    Bitmap secondBitmap;
    /**
     * Rotation centre for every flip. IntroStartTask sets it to half the brand image's size after
     * layout.
     */
    float pivotX;
    float pivotY;
    ImageView brandImages;
    KenBurnsView backgroundView;
    View brandContainer;
    View blackPage;
    TextView titleText;
    TextView subtitleText;
    TextView subLineText;
    ImageView titleDivider;

    // rotates in from -90 degrees, then after the given duration rotates out to 90 degrees
    static AnimationSet createFlipInOutAnimation(IntroFragment fragment, long duration) {
        FlipAnimation flipIn = new FlipAnimation(-90.0F, 0.0F, fragment.pivotX, fragment.pivotY);
        flipIn.setInterpolator(new DecelerateInterpolator());
        // Each flip takes half the duration. With 1000 ms, the flip-in runs from 0 to 500 ms, the
        // image holds, and the flip-out runs from 1000 to 1500 ms.
        flipIn.setDuration((long) (duration * 0.5F));
        flipIn.setAnimationListener(new ImageSwapOnStartListener(fragment));
        FlipAnimation flipOut = new FlipAnimation(0.0F, 90.0F, fragment.pivotX, fragment.pivotY);
        flipOut.setInterpolator(new AccelerateInterpolator());
        flipOut.setStartOffset(duration);
        flipOut.setDuration((long) (duration * 0.5F));
        flipOut.setAnimationListener(new FadeInAnimationListener(fragment, duration));
        // Passing false lets each child keep its own interpolator, decelerating in and
        // accelerating out.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(flipIn);
        set.addAnimation(flipOut);
        // Fill-after leaves the image in its final state, turned 90 degrees edge-on, once the set
        // ends.
        set.setFillAfter(true);
        return set;
    }

    static void fadeInTitles(IntroFragment fragment, long duration, boolean ignored) {
        // One animation object is started on all three title views so they fade in together.
        // Fill-before keeps them transparent until it begins.
        AlphaAnimation anim = new AlphaAnimation(0.0F, 1.0F);
        anim.setFillBefore(true);
        anim.setFillAfter(true);
        anim.setDuration(duration);
        anim.setAnimationListener(new ShowViewsOnStartListener(fragment));
        fragment.subtitleText.startAnimation(anim);
        fragment.titleText.startAnimation(anim);
        fragment.titleDivider.startAnimation(anim);
    }

    static AnimationSet createFlipInAnimation(IntroFragment fragment, long duration) {
        FlipAnimation flipIn = new FlipAnimation(-90.0F, 0.0F, fragment.pivotX, fragment.pivotY);
        flipIn.setInterpolator(new DecelerateInterpolator());
        flipIn.setAnimationListener(new ImageSwapAltOnStartListener(fragment));
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(flipIn);
        // The duration is set on the set, which passes it to the flip. With 1000 ms, the flip-in
        // lasts 500 ms.
        set.setDuration((long) (0.5F * duration));
        set.setFillAfter(true);
        return set;
    }

    // fades in the brand image and the sub line, then rotates the brand image out
    static void animateBrandImages(IntroFragment fragment) {
        // With 1000 ms, the brand fades in over 800 ms and the sub line over 1000 ms. The flip-out
        // starts at 2000 ms and ends at 2500 ms.
        long duration = baseDuration;
        Animation brandFadeIn = new AlphaAnimation(0.0F, 1.0F);
        brandFadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
        brandFadeIn.setFillAfter(true);
        brandFadeIn.setDuration((long) (0.8F * duration));
        brandFadeIn.setAnimationListener(new ShowImageViewOnStartListener(fragment));
        Animation subLineFadeIn = new AlphaAnimation(0.0F, 1.0F);
        subLineFadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
        subLineFadeIn.setFillAfter(true);
        subLineFadeIn.setDuration(duration);
        subLineFadeIn.setAnimationListener(new ShowSecondViewOnStartListener(fragment));
        FlipAnimation flipOut = new FlipAnimation(0.0F, 90.0F, fragment.pivotX, fragment.pivotY);
        flipOut.setInterpolator(new AccelerateInterpolator());
        flipOut.setStartOffset(2L * duration);
        flipOut.setDuration((long) (0.5F * duration));
        flipOut.setAnimationListener(new ChainedAnimationListener(fragment, duration));
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(brandFadeIn);
        set.addAnimation(flipOut);
        set.setFillAfter(true);
        fragment.brandImages.startAnimation(set);
        fragment.subLineText.startAnimation(subLineFadeIn);
    }

    static void fadeOutIntro(IntroFragment fragment) {
        Animation containerFadeOut = new AlphaAnimation(1.0F, 0.0F);
        // Both fades wait 2 × baseDuration and run for baseDuration, so with 1000 ms the container
        // and background disappear together between 2000 and 3000 ms.
        containerFadeOut.setStartOffset(baseDuration * 2L);
        containerFadeOut.setRepeatCount(0);
        containerFadeOut.setDuration(baseDuration);
        // Only the container's fade carries the end notifier. The background fade has no listener.
        containerFadeOut.setAnimationListener(new AnimationEndNotifier(fragment));
        fragment.brandContainer.startAnimation(containerFadeOut);
        Animation backgroundFadeOut = new AlphaAnimation(1.0F, 0.0F);
        backgroundFadeOut.setDuration(baseDuration);
        backgroundFadeOut.setStartOffset(baseDuration * 2L);
        fragment.backgroundView.startAnimation(backgroundFadeOut);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.frag_intro, container, false);
        brandImages = view.findViewById(R.id.intro_brand_images);
        backgroundView = view.findViewById(R.id.intro_background);
        blackPage = view.findViewById(R.id.intro_black_page);
        titleText = view.findViewById(R.id.intro_title);
        subtitleText = view.findViewById(R.id.intro_subtitle);
        subLineText = view.findViewById(R.id.intro_subLine);
        titleDivider = view.findViewById(R.id.intro_title_divider);
        brandContainer = view.findViewById(R.id.intro_brand_container);
        // When skipping, the view is still inflated and returned, but no animation is scheduled.
        if (skipIntro) {
            ((FlightmodeMainActivity) getActivity()).showInspirations();
        } else {
            // The 100 ms delay gives the views time to be laid out, since IntroStartTask reads the
            // brand image's width and height for the pivot.
            backgroundView.postDelayed(new IntroStartTask(this), 100);
        }
        TypefaceUtil.setPrimaryTypeface(titleText, subtitleText, subLineText);
        return view;
    }

    public final void onDestroy() {
        // Recycling frees the decoded pixels, and nulling drops the references. Both bitmaps must
        // have been decoded in onStart before this runs.
        firstBitmap.recycle();
        secondBitmap.recycle();
        firstBitmap = null;
        secondBitmap = null;
        super.onDestroy();
    }

    public final void onPause() {
        super.onPause();
    }

    public final void onResume() {
        super.onResume();
        ((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenIntro);
        // The sub line is null before onCreateView, so the random copy is applied only once views
        // exist.
        if (subLineText != null) {
            TextView view = subLineText;
            int[] ids = new int[] {
                R.string.apploader1copy1,
                R.string.apploader1copy2,
                R.string.apploader1copy3,
                R.string.apploader1copy4
            };
            // This reduces to nextInt(4) + 0, giving an index from 0 to 3 into the four copy
            // strings.
            int index = new Random().nextInt((ids.length-1 - 0) + 1) + 0;
            view.setText(getActivity().getString(ids[index]));
        }
        List<InspirationItem> list = ((FlightmodeMainActivity) getActivity()).getInspirations();
        // A new random inspiration is picked only when the activity has a non-empty list and the
        // screen was not reached from a timeout.
        if (list != null && list.size() > 0 && !((FlightmodeMainActivity) getActivity()).isFromTimeout()) {
            // Math.random() stays below 1, so with 10 items the index runs from 0 to 9.
            int index = (int) (Math.random() * list.size()); // choose random item
            ((FlightmodeMainActivity) getActivity()).setCurrentInspiration(list.get(index));
            ((FlightmodeMainActivity) getActivity()).blurCurrentInspiration(false);
        }
    }

    public final void onStart() {
        super.onStart();
        // Decoded on every start and released in onDestroy.
        firstBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.intro_nonstopyou);
        secondBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.intro_flightmode);
    }

    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void setArguments(Bundle args) {
        // Only a true "skip" value changes the field, and onCreateView reads it, so arguments must
        // be set before the view is created.
        if (args != null && args.getBoolean("skip", false)) {
            skipIntro = true;
        }
        super.setArguments(args);
    }
}

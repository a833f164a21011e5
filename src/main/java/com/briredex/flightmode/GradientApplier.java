/*
 * Builds the translucent top mask from the current background image once the background view is
 * laid out. The bitmap is cropped to the view width and the top margin, and its pixels are copied
 * into an array. Each row stays opaque and then fades to zero over the last fading-area rows,
 * while columns in the right padding turn transparent. The result is shown in topMask and
 * endFirstStart(false) is called; the early returns skip both when the image or the layout is
 * missing.
 */
package com.briredex.flightmode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class GradientApplier implements Runnable {

    final FlightmodeMainActivity activity;

    GradientApplier(final FlightmodeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Both sizes are in pixels; the fade covers the bottom HEIGHT_OF_FADING_AREA rows of the
        // topMargin band.
        final int HEIGHT_OF_FADING_AREA = activity.getResources().getDimensionPixelSize(R.dimen.topMarginGradientHeight);
        final int topMargin = activity.getResources().getDimensionPixelSize(R.dimen.topMargin);

        if (activity.mainBackground == null ||
                activity.mainBackground.getDrawable() == null || // can't get colors if image unavailable
                !(activity.mainBackground.getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        int width = activity.mainBackground.getWidth();
        int height = activity.mainBackground.getHeight();
        if (height <= 0 || width <= 0) {
            // view not laid out yet
            return;
        }
        final Bitmap bitmap = ((BitmapDrawable)activity.mainBackground.getDrawable()).getBitmap();
        final Bitmap mutableBitmap = activity.cropToFit(bitmap, topMargin, width, height);

        // make sure we get a copy
        int[] pixels = new int[width * topMargin];
        // The array holds width × topMargin ints, so the cropped bitmap must fit that size or
        // getPixels throws.
        int imageWidth = mutableBitmap.getWidth();
        mutableBitmap.getPixels(pixels, 0, imageWidth, 0, 0, mutableBitmap.getWidth(),
                mutableBitmap.getHeight());

        float padding = activity.getResources().getDimensionPixelOffset(R.dimen.global_padding);
        // Y axis
        for (int y = 0; y < topMargin; y++) {
            int opacity;
            // Example: topMargin 100 and fading 40 make y = 80 give alpha 1 − 20/40 = 0.5, so the
            // opacity is 0x7fffffff; row 60 and the rows above stay opaque.
            if (y > topMargin - HEIGHT_OF_FADING_AREA) {
                // is in an alpha section
                float alpha = 1 - (y - (topMargin - HEIGHT_OF_FADING_AREA)) / (float) HEIGHT_OF_FADING_AREA;
                // Only the alpha byte carries a value; OR-ing in 0x00ffffff keeps every colour
                // bit, so the AND below leaves RGB intact and can only lower alpha.
                opacity = ((int)(255f * alpha)) << 24;
                opacity = opacity | 0x00ffffff;
            } else {
                opacity = 0xffffffff; // element does not have alpha
            }

            // X axis
            for (int x = 0; x < imageWidth; x++) {
                // padding is a float: with width 500 and padding 20, columns 481 to 499 are
                // cleared.
                if (x > imageWidth - padding) {
                    // right padding area becomes fully transparent
                    pixels[y * imageWidth + x] = 0xffffff;
                } else {
                    // set final pixel opacity
                    pixels[y * imageWidth + x] = pixels[y * imageWidth + x] & opacity;
                }
            }
        }

        // The mask uses the source bitmap's config and the cropped height, so it matches the band
        // drawn over the background.
        activity.topMask.setImageBitmap(Bitmap.createBitmap(pixels, imageWidth,
                mutableBitmap.getHeight(), bitmap.getConfig()));
        activity.endFirstStart(false);
    }
}

/*
 * Loads an inspiration image from the app's private "inspirations" directory off the UI thread and
 * shows it in the given ImageView. The view is made transparent before loading, filled and made
 * opaque afterwards, and then released.
 */
package com.briredex.flightmode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;

public final class InspirationImageTask extends AsyncTask {
    private ImageView image;
    private InspirationItem inspiration;

    public InspirationImageTask(ImageView imageView, InspirationItem item) {
        this.image = imageView;
        this.inspiration = item;
    }

    @Override
    protected final Object doInBackground(Object ... params) {
        Bitmap bitmap;
        if (this.image != null) {
            File dir = this.image.getContext().getDir("inspirations", Context.MODE_PRIVATE);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 halves each dimension, so a 1000x800 file decodes to 500x400 and
            // uses about a quarter of the memory.
            options.inSampleSize = 2;
            bitmap = BitmapFactory.decodeFile(new File(dir, this.inspiration.getPath()).getPath(), options);
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    protected final void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        super.onPostExecute(bitmap);
        // When decoding returns null, the view keeps the zero alpha set in onPreExecute and stays
        // invisible.
        if (bitmap != null) {
            this.image.setImageBitmap(bitmap);
            this.image.setAlpha(1.0F);
        }
        // The view reference is dropped so the finished task no longer holds the view.
        this.image = null;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        this.image.setAlpha(0.0F);
    }
}

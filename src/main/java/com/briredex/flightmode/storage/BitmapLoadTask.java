/*
 * Loads an inspiration's image from the private "inspirations" directory on a background thread,
 * decoded at reduced size, and sets it on the given ImageView on the UI thread.
 */
package com.briredex.flightmode.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.briredex.flightmode.InspirationItem;

import java.io.File;
import java.io.IOException;

final class BitmapLoadTask extends AsyncTask
{
	final InspirationImageLoader loader;
	private ImageView image;
	private InspirationItem inspiration;

	public BitmapLoadTask(InspirationImageLoader inspirationImageLoader, ImageView view,
			InspirationItem item)
	{
		super();
		loader = inspirationImageLoader;
		image = view;
		inspiration = item;
	}

	protected final Object doInBackground(Object... params)
	{
		Bitmap loadedBitmap = null;
		// With no context the task returns null and the view keeps its current image.
		if(image.getContext() != null)
		{
			File inspirationDir = image.getContext().getDir("inspirations",
					Context.MODE_PRIVATE);
			File imagePath = new File(inspirationDir, inspiration.getPath());
			// A path that resolves outside the directory, such as "../x", is not decoded.
			if(isInsideDirectory(inspirationDir, imagePath))
			{
				BitmapFactory.Options options = new BitmapFactory.Options();
				// decode a downscaled version to save memory
				options.inSampleSize = 8;
				// Example: a 4000x3000 file decodes to 500x375, one sixty-fourth of the pixels.
				loadedBitmap = BitmapFactory.decodeFile(imagePath.getPath(), options);
			}
		}
		return loadedBitmap;
	}

	private static boolean isInsideDirectory(File dir, File file)
	{
		try
		{
			// The separator is appended so that a sibling such as "inspirations2", and the
			// directory itself, do not count as inside.
			return file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator);
		} catch(IOException e)
		{
			return false;
		}
	}

	protected final void onPostExecute(Object bitmap)
	{
		Bitmap bmp = (Bitmap) bitmap;
		super.onPostExecute(bmp);
		if(bmp != null)
		{
			image.setImageBitmap(bmp);
		}
		// Drops the view reference once the image is set.
		image = null;
	}
}

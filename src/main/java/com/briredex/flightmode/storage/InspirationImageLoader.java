/*
 * Starts a BitmapLoadTask on TaskExecutor's pool for the given view and item.
 */
package com.briredex.flightmode.storage;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.briredex.flightmode.InspirationItem;

public final class InspirationImageLoader
{

	public final Bitmap loadInspirationImage(ImageView inspirationImage, InspirationItem item)
	{
		TaskExecutor.executeAsyncTask(new BitmapLoadTask(this, inspirationImage, item), new Void[]
		{ null });
		// Always returns null; the image reaches the view later, when the task completes.
		return null;
	}
}

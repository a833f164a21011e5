/*
 * Copies the bundled files under the asset folder "inspirations" into the app's private directory
 * of the same name, one file per asset, through a chunked stream copy.
 */
package com.briredex.flightmode.storage;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AssetCopier
{
	private static void copyStream(InputStream inputStream,
			OutputStream outputStream) throws IOException
	{
		int read = 0;
		byte[] buffer = new byte[1024];
		// Reads 1 KB at a time until read returns -1 at end of stream, writing only the bytes
		// actually read.
		while((read = inputStream.read(buffer)) != -1)
		{
			outputStream.write(buffer, 0, read);
		}
	}

	private static boolean copyAsset(AssetManager assetManager, String fromAssetPath,
			String toPath)
	{
		try
		{
			InputStream in = assetManager.open(fromAssetPath);
			// Creates the target file if absent; the FileOutputStream then truncates any existing
			// content.
			new File(toPath).createNewFile();
			OutputStream out = new FileOutputStream(toPath);
			copyStream(in, out);
			in.close();
			out.flush();
			out.close();
			return true;
		} catch(Exception e)
		{
			// Any failure is printed and reported as false.
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Copies bundled inspiration images into the private "inspirations" directory,
	 * skipping files that already exist there.
	 */
	public static void copyInspirationAssets(Activity activity)
	{
		String[] assets = null;
		try
		{
			assets = activity.getAssets().list("inspirations");
		} catch(IOException e)
		{
			e.printStackTrace();
		}
		// A listing failure leaves assets null, and nothing is copied.
		if(assets == null)
		{
			return;
		}

		File dir;
		for(int i = 0; i < assets.length; i++)
		{
			dir = activity.getDir("inspirations", Context.MODE_PRIVATE);
			File localFile = new File(dir, assets[i]);
			// An existing local file is never overwritten, so a changed asset with the same name
			// is not copied again.
			if(!localFile.exists())
				{
				copyAsset(activity.getAssets(), "inspirations/" + assets[i],
						localFile.getPath());
			}
		}
	}

}

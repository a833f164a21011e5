/*
 * Downloads each stored inspiration's image that is not yet on disk into the private
 * "inspirations" directory, then deletes files there whose names match no stored inspiration path.
 * Each pass asks for the next item that is neither downloaded nor already failed, so an item is
 * attempted at most once per task. Progress is published after each attempt that has a valid URL,
 * letting the activity refresh on the UI thread.
 */
package com.briredex.flightmode.storage;

import android.app.Activity;
import android.os.AsyncTask;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.InspirationItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InspirationSyncTask extends AsyncTask
{
	private FlightmodeMainActivity activity;
	/**
	 * Paths that failed during this run; nextPendingInspiration skips them, otherwise a failing
	 * item would be picked again forever.
	 */
	private List<String> failedPaths;

	public InspirationSyncTask(FlightmodeMainActivity mainActivity)
	{
		super();
		failedPaths = new ArrayList<String>();
		activity = mainActivity;
	}

	/**
	 * Downloads every inspiration image that is not stored locally yet, then deletes
	 * local files that no longer belong to any inspiration.
	 */
	private Void syncInBackground()
	{
		while(true)
		{
			// Re-reads the list from preferences on each pass; null ends the download phase.
			InspirationItem item = nextPendingInspiration();
			if(item == null)
			{
				break;
			}
			URL url = null;
			try
			{
				url = new URL(item.getUrl());
			} catch(MalformedURLException e)
			{
				e.printStackTrace();
			}
			if(url != null)
			{
				String path = item.getPath();
				try
				{
					// Downloading into a temp file first means a transfer that fails midway never
					// reaches the copy to the item's path.
					File tempFile = File.createTempFile("inspiration", null);
					HttpURLConnection httpUrlConnection = (HttpURLConnection) url
							.openConnection();
					httpUrlConnection.setRequestMethod("GET");
					httpUrlConnection.setDoOutput(false);
					httpUrlConnection.connect();
					OutputStream outStream = new FileOutputStream(tempFile);
					InputStream inputStream = httpUrlConnection.getInputStream();
					byte[] buffer = new byte[1024];
					while(true)
					{
						int readAmount = inputStream.read(buffer);
						// A read of 0 bytes is treated like -1, as end of stream.
						if(readAmount <= 0)
						{
							break;
						}
						outStream.write(buffer, 0, readAmount);
					}

					outStream.close();
					inputStream.close();
					httpUrlConnection.disconnect();
					if(activity != null)
					{
						File inspirationDir = activity.getDir("inspirations",
								Activity.MODE_PRIVATE);
						File file = new File(inspirationDir, path);
						// Rejects item paths that resolve outside the directory; the IOException
						// marks the item as failed.
						if(!isInsideDirectory(inspirationDir, file))
						{
							throw new IOException("path outside inspirations directory");
						}
						org.apache.commons.io.FileUtils.copyFile(tempFile, file);
						tempFile.delete();
					} else
					{
						throw new IOException("activity has vanished");
					}
				} catch(IOException e)
				{
					failedPaths.add(item.getPath());
				}
				// Published once per item with a valid URL, whether the download succeeded or
				// failed.
				publishProgress(new Void[]{null});
			} else
			{
				// A malformed URL also marks the item failed, without publishing progress.
				failedPaths.add(item.getPath());
			}
		}
		List<String> currentPaths = new ArrayList<String>();
		for(InspirationItem item : AppPreferences.getInspirations())
		{
			currentPaths.add(item.getPath());
		}
		File dir = activity.getDir("inspirations", Activity.MODE_PRIVATE);
		String[] files = dir.list();
		File originalFile;
		if(files != null)
		{
			for(int i = 0; i < files.length; i++)
			{
				originalFile = new File(dir, files[i]);
				// A file is kept only when its name equals a current inspiration path, so a path
				// "a.jpg" keeps inspirations/a.jpg.
				if(!currentPaths.contains(files[i]) && originalFile.exists())
				{
					originalFile.delete();
				}
			}
		}
		return null;
	}

	private static boolean isInsideDirectory(File dir, File file)
	{
		try
		{
			return file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator);
		} catch(IOException e)
		{
			return false;
		}
	}

	private InspirationItem nextPendingInspiration()
	{
		List<InspirationItem> inspirationList = AppPreferences.getInspirations();
		InspirationItem inspirationItem = null;
		// The loop update resets the candidate to null, so it is non-null only when the loop
		// breaks on a match.
		for(Iterator<InspirationItem> iterator = inspirationList.iterator(); iterator
				.hasNext(); inspirationItem = null)
		{
			InspirationItem loopItem = iterator.next();
			// With no activity every item is skipped and null is returned, ending the download
			// loop at once.
			if(((activity == null)) || (loopItem.isDownloaded(activity))
					|| (failedPaths.indexOf(loopItem.getPath()) != -1))
			{
				continue;
			}
			inspirationItem = loopItem;
			break;
		}
		return inspirationItem;
	}

	protected final Object doInBackground(Object... params)
	{
		return syncInBackground();
	}

	protected final void onProgressUpdate(Object... params)
	{
		// Runs on the UI thread after each publishProgress.
		super.onProgressUpdate((Void[]) params);
		if(activity != null)
		{
			activity.findCurrentFragment();
		}
	}
}

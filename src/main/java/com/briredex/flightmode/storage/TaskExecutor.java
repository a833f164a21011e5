/*
 * Runs AsyncTasks on a shared ThreadPoolExecutor whose threads come from AsyncTaskThreadFactory,
 * and on old API levels falls back to the platform's default execution.
 */
package com.briredex.flightmode.storage;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor
{
	private static final int corePoolSize = 7;
	private static final int maximumPoolSize = 128;
	/**
	 * Threads above the 7 core threads end after 1 idle second.
	 */
	private static final int keepAliveTime = 1;
	private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
	/**
	 * The pool fills 7 core threads, then this 10-slot queue, then adds threads up to 128; 20 long
	 * tasks at once run 7, queue 10 and start 3 extra threads, and tasks beyond 128 busy threads
	 * with a full queue are rejected.
	 */
	private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(10);
	private static final ThreadFactory threadFactory = new AsyncTaskThreadFactory();
	private static ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize,
			maximumPoolSize, keepAliveTime, keepAliveUnit, workQueue, threadFactory);

	@SuppressLint("NewApi")
	public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> executeAsyncTask(
			AsyncTask<Params, Progress, Result> task, Params... params)
	{
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			task.executeOnExecutor(executor, params);
		} else
		{
			task.execute(params);
		}
		return task;
	}
}

/*
 * Names each thread "AsyncTask #" plus a counter starting at 1, so pool threads read "AsyncTask
 * #1", "AsyncTask #2" and so on; the atomic counter keeps numbers distinct under concurrent calls.
 */
package com.briredex.flightmode.storage;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class AsyncTaskThreadFactory implements ThreadFactory
{
	private final AtomicInteger threadNumber;

	AsyncTaskThreadFactory()
	{
		super();
		threadNumber = new AtomicInteger(1);
	}

	public final Thread newThread(Runnable runnable)
	{
		return new Thread(runnable, (new StringBuilder()).append("AsyncTask #")
				.append(threadNumber.getAndIncrement()).toString());
	}
}

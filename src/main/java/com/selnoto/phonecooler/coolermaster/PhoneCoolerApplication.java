/*
 * Process-wide setup that initializes CoolerDatabase and then AppInitializer before any activity
 * is created, and offers a static helper for posting delayed work.
 */
package com.selnoto.phonecooler.coolermaster;

import android.os.Handler;

import unnamed.AppHolder;
import unnamed.AppInitializer;
import unnamed.CoolerDatabase;

public class PhoneCoolerApplication extends AppHolder
{

	/**
	 * Built with no arguments, so it posts to the looper of the thread that first loads this
	 * class.
	 */
	private static Handler handler = new Handler();

	public static void runDelayed(final Runnable runnable, final long delayMillis)
	{
		handler.postDelayed(runnable, delayMillis);
	}


	@Override
	public void onCreate()
	{
		super.onCreate();
		CoolerDatabase.initialize(this);
		AppInitializer.initialize(this);
	}

}

package com.github.belvilio.systempanel;

import android.os.Build;

/** Facts about the platform the panel runs on. */
public class SystemPanel {

	public static final int ANDROID_SDK = Build.VERSION.SDK_INT;

	/**
	 * From API 22 on, ActivityManager lists only the caller's own processes, so the classes of
	 * other apps' processes can no longer be told apart.
	 */
	public static boolean isActivityManagerProcessRetrievalSupported() {
		return ANDROID_SDK < Build.VERSION_CODES.LOLLIPOP_MR1;
	}
}

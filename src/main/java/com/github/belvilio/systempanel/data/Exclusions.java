/*
 * Keeps a flag per package name in one private preferences file; isExcluded and setExcluded both
 * reach that store through prefs.
 */
package com.github.belvilio.systempanel.data;

import android.content.Context;
import android.content.SharedPreferences;

/** Packages the user keeps from being killed, kept in preferences across restarts. */
public class Exclusions {

	private static final String PREFS_NAME = "process_exclusions";

	public static boolean isExcluded(Context context, String packageName) {
		return prefs(context).getBoolean(packageName, false);
	}

	public static void setExcluded(Context context, String packageName, boolean excluded) {
		SharedPreferences.Editor editor = prefs(context).edit();
		// Clearing a flag removes the key instead of storing false, so the file holds only the
		// excluded packages and isExcluded falls back to false.
		if (excluded) editor.putBoolean(packageName, true);
		else editor.remove(packageName);
		editor.commit();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
}

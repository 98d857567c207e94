package com.github.belvilio.systempanel.data;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.HashMap;
import java.util.Map;

/** The installed packages. */
public class PackageHome {

	private static Map<String, PackageInfo> packages;

	/**
	 * Installed packages keyed by package name. The list is read once and kept until a call asks
	 * to reload it.
	 */
	public static synchronized Map<String, PackageInfo> getInstalledPackages(Context context, boolean reload) {
		if (reload || packages == null) {
			Map<String, PackageInfo> map = new HashMap<String, PackageInfo>();
			for (PackageInfo pkg : context.getPackageManager().getInstalledPackages(0)) {
				map.put(pkg.packageName, pkg);
			}
			packages = map;
		}
		return packages;
	}
}

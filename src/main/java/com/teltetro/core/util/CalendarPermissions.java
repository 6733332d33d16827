/*
 * Reports whether READ_CALENDAR is granted to the app's own package, by asking the package manager
 * with the context's package name.
 */
package com.teltetro.core.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class CalendarPermissions {
	public static boolean hasReadCalendarPermission(Context ctx) {
		boolean hasPermission = true;

		hasPermission = ctx
				.getPackageManager()
				.checkPermission(Manifest.permission.READ_CALENDAR,
						ctx.getPackageName()) == PackageManager.PERMISSION_GRANTED;

		return hasPermission;
	}
}

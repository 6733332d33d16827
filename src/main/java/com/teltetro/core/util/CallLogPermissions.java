/*
 * Reports whether READ_CALL_LOG is granted to the app's own package, by asking the package manager
 * with the context's package name.
 */
package com.teltetro.core.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class CallLogPermissions {
	public static boolean hasReadCallLogPermission(Context ctx) {
		boolean hasPermission = true;

		hasPermission = ctx
				.getPackageManager()
				.checkPermission(Manifest.permission.READ_CALL_LOG,
						ctx.getPackageName()) == PackageManager.PERMISSION_GRANTED;

		return hasPermission;
	}
}

package com.teltetro.core.service;

import android.os.Binder;

/**
 * Holds the service so that clients bound in the same process can reach it.
 */
public class CoreBinder extends Binder {

	final TeltetroCoreService service;

	public CoreBinder(TeltetroCoreService service) {
		this.service = service;
	}
}

/*
 * Android service that creates the account authenticator in onCreate and returns the
 * authenticator's binder from onBind to every client that binds.
 */
package com.teltetro.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AccountAuthenticatorService extends Service {

	private TeltetroAccountAuthenticator authenticator;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Service#onCreate()
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		authenticator = new TeltetroAccountAuthenticator(this);
	}

	/* (non-Javadoc)
	 * @see android.app.Service#onBind(android.content.Intent)
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return authenticator.getIBinder();
	}

}

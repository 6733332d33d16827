package com.teltetro.core.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service wrapper for Teltetro Core.
 *
 */
public class TeltetroCoreService extends Service {

	/**
	 * The same binder is handed to every client that binds.
	 */
	private final IBinder binder = new CoreBinder(this);

	/* (non-Javadoc)
	 * @see android.app.Service#onBind(android.content.Intent)
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	/**
	 * The system calls this method when another component, such as an activity,
	 * requests that the service be started, by calling startService(). Always
	 * called by the main thread of the service's process-- be sure to return
	 * control quickly!
	 * 
	 * @see android.app.Service#onStartCommand(android.content.Intent, int, int)
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after it is killed. The intent can
		// then be null, and this method ignores it.
		return START_STICKY;
	}

	/**
	 * Start the core service
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, TeltetroCoreService.class);
		context.startService(intent);
	}
}

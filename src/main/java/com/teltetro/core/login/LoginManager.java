/*
 * Static coordinator that runs one Facebook login at a time. login sets the in-progress flag and
 * opens a fresh active session with the shared callback. FacebookLoginCallback calls
 * notifyLoginComplete once the session settles; that call clears the flag, notifies the listeners
 * registered in the meantime and drops them. initialize restores a cached session, and
 * onActivityResult forwards results to the active session.
 */
package com.teltetro.core.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.Session;
import com.facebook.SessionState;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class LoginManager {

    private static boolean loginInProgress = false;
	private static final Session.StatusCallback facebookCallback = new FacebookLoginCallback();
	private static final IdentityHashMap listeners = new IdentityHashMap(1);

    public static boolean isLoginInProgress() {
		return loginInProgress;
	}

	// Listeners are only registered while a login is in progress.
	public static void addListener(LoginListener l) {
		if (l != null && loginInProgress) {
			listeners.put(l, l);
		}
	}

	public static void removeListener(LoginListener l) {
		if (l != null) {
			listeners.remove(l);
		}
	}

	static void notifyLoginComplete(Session session, SessionState state, Exception e) {
		loginInProgress = false;

		// A token is reported only for an open session with no exception; closed or failed states
		// give null.
		String token = (session != null && e == null
				&& (state == SessionState.OPENED || state == SessionState.OPENED_TOKEN_UPDATED)) ? session.getAccessToken()
				: null;

		for (LoginListener listener : (Set<LoginListener>) listeners.keySet()) {
			listener.onFacebookLoginComplete(token, e);
        }

		// Each listener fires once per login and must register again for the next login.
		listeners.clear();
	}

	public static void login(Activity activity, List permissions) {
		if (!loginInProgress) {
			loginInProgress = true;
			Session session = Session.getActiveSession();
			if (session != null) {
                // Clears any existing session's token so the login starts from scratch.
                session.closeAndClearTokenInformation();
			}
			Session.openActiveSession(activity, true, permissions, facebookCallback);
        }
	}

	public static void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
        Session.getActiveSession().onActivityResult(activity, requestCode, resultCode,
                data);
	}

	public static void initialize(Context context) {
		Session.openActiveSessionFromCache(context);
	}
}

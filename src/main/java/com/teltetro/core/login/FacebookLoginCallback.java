/*
 * Facebook SDK session callback. It waits for a terminal state (opened, token updated, closed or
 * login failed), detaches itself from the session, then reports to LoginManager.
 */
package com.teltetro.core.login;

import com.facebook.Session;
import com.facebook.SessionState;

final class FacebookLoginCallback implements Session.StatusCallback {

	@Override
	public void call(Session session, SessionState state, Exception e) {
		if (state == SessionState.OPENED || state == SessionState.OPENED_TOKEN_UPDATED
				|| state == SessionState.CLOSED || state == SessionState.CLOSED_LOGIN_FAILED) {
			if (session != null) {
				// Removed before notifying, so later state changes on this session do not report a
				// second time.
				session.removeCallback(this);
			}
			LoginManager.notifyLoginComplete(session, state, e);
		}
	}

}

/*
 * Stand-in for the Facebook login SDK's Session (a sign-in service, not in the build). It signs in
 * at once, as a user who approves every request would: openActiveSession opens a session with a
 * fresh access token and reports OPENED to the callback on the main looper. Nothing leaves the
 * device.
 */
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;

public class Session {

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    private static Session activeSession;

    private SessionState state = SessionState.CREATED;
    private String accessToken;

    public static Session getActiveSession() {
        return activeSession;
    }

    /** Restores the session of an earlier start: the one still open in this process, if any. */
    public static Session openActiveSessionFromCache(Context context) {
        return activeSession != null && activeSession.state.isOpened() ? activeSession : null;
    }

    public static Session openActiveSession(Activity activity, boolean allowLoginUi, List permissions,
            final StatusCallback callback) {
        final Session session = new Session();
        activeSession = session;
        session.state = SessionState.OPENED;
        session.accessToken = "token-" + UUID.randomUUID();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.call(session, session.state, null);
            }
        });
        return session;
    }

    /** Nothing more is reported after an open, so there is nothing to remove. */
    public void removeCallback(StatusCallback callback) {
    }

    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public SessionState getState() {
        return state;
    }

    public void closeAndClearTokenInformation() {
        state = SessionState.CLOSED;
        accessToken = null;
    }
}

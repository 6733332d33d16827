/*
 * Wraps an ErrorCallback so each contact edit result is first broadcast to ContactUpdateNotifier
 * listeners, then passed on to the wrapped callback.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;

final class ContactCallbackWrapper extends ErrorCallback {
    final ErrorCallback delegate;

    ContactCallbackWrapper(ErrorCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onError(Exception e, Object o) {
        // The result object must be a non-null Boolean: the cast fails on any other type, and
        // unboxing for notifyListeners fails on null.
        onBooleanResult(e, (Boolean) o);
    }

    public void onBooleanResult(Exception ex, Boolean result) {
        ContactUpdateNotifier.notifyListeners(result);
        delegate.onError(ex, result);
    }
}

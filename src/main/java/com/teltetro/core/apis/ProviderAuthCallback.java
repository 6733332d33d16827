/*
 * An error callback bound to one LoginProvider. Any result ends that provider's authenticating
 * state and notifies its listeners, and a null result counts as failure.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;

/**
 * @hide
 */
class ProviderAuthCallback extends ErrorCallback {
    final LoginProvider provider;
    ProviderAuthCallback(LoginProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onError(Exception exception, Object result) {
        // The result must be a Boolean or null; anything else makes the cast throw.
        onAuthResult(exception, (Boolean)result);
    }

    public void onAuthResult(Exception exception, Boolean result) {
        // This is cleared before notifying, so a listener may call beginAuthenticating again
        // without tripping its check.
        provider.authenticating = false;
        provider.notifyListeners(result != null ? result.booleanValue() : false);
    }

}

package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.util.Preconditions;

import java.util.IdentityHashMap;

/**
 * The identity provider used to authenticate, with the exception of
 * {@code LoginProvider.NONE}, which is used to indicate that no identity
 * provider is set.
 */
public enum LoginProvider {
    /**
     * Indicates that no provider is set.
     */
    NONE,
    /**
     * The Facebook provider.
     */
    FACEBOOK,
    /**
     * The LinkedIn provider.
     */
    LINKEDIN,
    /**
     * The Google provider.
     */
    GOOGLE,
    /**
     * The Exchange provider.
     */
    EXCHANGE,
    /**
     * The Teltetro provider.
     */
    TELTETRO,
    /**
     * The Layer provider.
     */
    LAYER,
    /**
     * The Instagram provider.
     */
    INSTAGRAM;

    /**
     * Enum constants are singletons, so this state is shared process-wide per provider.
     */
    boolean authenticating = false;
    /**
     * Keyed by identity, so distinct but equal listeners are both kept. Allocated lazily with a
     * small initial capacity.
     */
    private IdentityHashMap<ProviderAuthListener, ProviderAuthListener> listeners = null;
    private ErrorCallback callback = null;

    private LoginProvider() {}

    // Listeners are only registered while authentication is in progress.
    /* package */ final void addListener(ProviderAuthListener listener) {
        if (listener != null && authenticating) {
            if (listeners == null) {
                listeners = new IdentityHashMap<>(2);
            }
            listeners.put(listener, listener);
        }
    }

    /* package */ final void removeListener(ProviderAuthListener listener) {
        // A null or unregistered listener is ignored.
        if (listener != null && listeners != null) {
            listeners.remove(listener);
        }
    }

    /* package */ final boolean isAuthenticating() {
        return authenticating;
    }

    /* package */ final void beginAuthenticating() {
        // Calling this a second time before the callback clears the flag fails the state check.
        Preconditions.checkStateTrue(!authenticating, "Already authenticating " + this);
        authenticating = true;
    }

    // Notifies every registered listener once, then drops them all.
    /* package */ final void notifyListeners(boolean success) {
        if (listeners != null) {
            for (ProviderAuthListener listener : listeners.keySet()) {
                listener.onAuthStateChanged(this, success);
            }
            // Cleared after notifying, so listeners must register again for the next attempt. With
            // none registered, nothing happens.
            listeners = null;
        }
    }

    /* package */ final ErrorCallback getCallback() {
        // One callback per provider, created on first use and reused for later attempts.
        if (callback == null) {
            callback = new ProviderAuthCallback(this);
        }
        return callback;
    }

}

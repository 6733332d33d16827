package com.teltetro.core.apis;

/**
 * An interface for a listener to be notified when a {@link LoginProvider}
 * finishes authenticating.
 */
public interface ProviderAuthListener {
    /**
     * Called when the login provider has finished authenticating.
     *
     * @param provider the provider which finished authenticating
     * @param success {@code true} if authentication succeeded;
     *                {@code false} otherwise
     */
    void onAuthStateChanged(LoginProvider provider, boolean success);
}

package com.teltetro.knockknock.utils;

/**
 * Callback interface that notifies registered listeners when Mutuals are available.
 *
 */
public interface MutualsListener {

    /**
     * This method will be called whenever the MutualsManager finishes fetching mutual friends.
     */
     void onMutualsUpdated();
}

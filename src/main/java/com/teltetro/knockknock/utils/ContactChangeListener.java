/*
 * Receives the success flag of each contact edit through ContactUpdateNotifier.
 */
package com.teltetro.knockknock.utils;

public interface ContactChangeListener {

    public void onStateChanged(boolean success);

}

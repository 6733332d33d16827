package com.calroto.sdk.internal.alerters;

import com.calroto.transport.config.ApplicationProvider;

/**
 * Listener for configuration outcomes: a config received, a load error, or a changed config.
 */
public interface ConfigAlerter {
    public void onConfigReceived(ApplicationProvider receivedConfig);

    public void onConfigError(Exception e);

    public void onConfigChanged(ApplicationProvider newConfig);
}

/*
 * Callback contract for configuration events: a configuration was received, an error occurred, or
 * the configuration changed.
 */
package com.calroto.sdk.internal.alerters;

import com.calroto.transport.config.Configuration;

public interface ConfigAlerter {
    public void onConfigReceived(Configuration receivedConfig);

    public void onConfigError(Exception e);

    public void onConfigChanged(Configuration newConfig);
}

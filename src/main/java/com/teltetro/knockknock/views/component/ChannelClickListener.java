/*
 * Callback that receives the NearbyTile tied to a clicked channel.
 */
package com.teltetro.knockknock.views.component;

public interface ChannelClickListener {
    void onChannelClick(final NearbyTile data);
}

package com.teltetro.knockknock.views.component;

/**
 * UNKNOWN is the initial type; bind draws nothing for it.
 */
public enum NearbyTile$TileType {
        PROFILE,
        GROUP,
        CHANNEL,
        UNKNOWN
    }

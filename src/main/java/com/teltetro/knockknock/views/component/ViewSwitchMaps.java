/*
 * Fills both tables once, when the class is first loaded, by storing a small case number at each
 * listed constant's ordinal.
 */
package com.teltetro.knockknock.views.component;

import com.teltetro.knockknock.utils.KnockState;

// Ordinal lookup tables for switches over KnockState and NearbyTile.TileType.
class ViewSwitchMaps {
    /**
     * Indexed by KnockState ordinal. KNOCK maps to 1, KNOCK_BACK to 2 and KNOCKED to 3; any other
     * constant stays 0.
     */
    static final int[] $SwitchMap$com$teltetro$knockknock$utils$ba = new int[KnockState.values().length];
    /**
     * Indexed by TileType ordinal: PROFILE is 1, CHANNEL 2, GROUP 3, and any other constant stays
     * 0.
     */
    static final int[] $SwitchMap$com$teltetro$knockknock$views$component$NearbyTile$TileType;

    static {
        // Each store sits in its own try, so a constant missing from a separately compiled enum
        // raises NoSuchFieldError, leaves only that slot at 0, and lets the other slots still be
        // filled.
        try {
            $SwitchMap$com$teltetro$knockknock$utils$ba[KnockState.KNOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$teltetro$knockknock$utils$ba[KnockState.KNOCK_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$teltetro$knockknock$utils$ba[KnockState.KNOCKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized from values() at load time, so every current constant has a slot.
        $SwitchMap$com$teltetro$knockknock$views$component$NearbyTile$TileType = new int[NearbyTile.TileType.values().length];
        try {
            $SwitchMap$com$teltetro$knockknock$views$component$NearbyTile$TileType[NearbyTile.TileType.PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$teltetro$knockknock$views$component$NearbyTile$TileType[NearbyTile.TileType.CHANNEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$teltetro$knockknock$views$component$NearbyTile$TileType[NearbyTile.TileType.GROUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

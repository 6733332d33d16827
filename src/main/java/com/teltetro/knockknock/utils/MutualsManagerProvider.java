package com.teltetro.knockknock.utils;

import dagger.internal.Factory;

/**
 * Provides a new MutualsManager each time one is requested.
 */
public enum MutualsManagerProvider implements Factory {
    INSTANCE;

    /**
     * Every get() builds a new MutualsManager, and each one starts its own poll loop.
     */
    @Override
    public Object get() {
        return this.createMutuals();
    }

    public MutualsManager createMutuals() {
        return new MutualsManager();
    }

    public static Factory getProvider() {
        return INSTANCE;
    }

}

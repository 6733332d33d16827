/*
 * Gives the add-details graph an android.util.Size taken from the builder's component each time
 * get() runs, and refuses a null size.
 */
package com.teltetro.knockknock.views.capture;

import android.util.Size;

import dagger.internal.Factory;

class AddDetailsScreenSizeProvider implements Factory<Size> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    AddDetailsScreenSizeProvider(DaggerAddDetails_Component daggerAddDetails_Component, DaggerAddDetails_Component.Builder builder) {
        this.component = daggerAddDetails_Component;
        this.builder = builder;
    }

    @Override
    public Size get() {
        return getScreenSize();
    }

    public Size getScreenSize() {
        // The Size is returned as received, with no check on width or height; only a null
        // reference is rejected.
        Size screenSize = this.builder.component.provideScreenSize();
        if (screenSize != null) {
            return screenSize;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}

/*
 * Supplies an android.util.Size to provideScreenSize on the manual-add component, taken from the
 * parent ActivityComponent on each get().
 */
package com.teltetro.knockknock.views.capture;

import android.util.Size;

import dagger.internal.Factory;

class ManualScreenSizeProvider implements Factory<Size> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualScreenSizeProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public Size get() {
        return getScreenSize();
    }

    public Size getScreenSize() {
        // Width and height are passed on unchecked; only a null Size is rejected.
        Size screenSize = this.builder.component.provideScreenSize();
        if (screenSize != null) {
            return screenSize;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}

/*
 * Dagger factory for the messages graph that returns the screen Size obtained from the builder's
 * component on every get().
 */
package com.teltetro.knockknock.views.message;

import android.util.Size;
import dagger.internal.Factory;

class ScreenSizeProvider implements Factory<Size> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    ScreenSizeProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Size get() {
        // Each call asks provideScreenSize again; a null answer throws NullPointerException here.
        Size provided = builder.component.provideScreenSize();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}

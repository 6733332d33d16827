/*
 * Supplies the Size value for injection by reading it from the builder's component on each get()
 * through getScreenSize.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import android.util.Size;

class ScreenSizeProvider implements Factory<Size> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    ScreenSizeProvider(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Size get() {
        return getScreenSize();
    }

    public Size getScreenSize() {
        Size size = this.builder.component.provideScreenSize();
        // Null throws NullPointerException rather than being returned to the caller.
        if (size == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return size;
    }
}

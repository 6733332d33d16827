/*
 * Supplies an android.util.Size by asking the parent ActivityComponent's provideScreenSize() on
 * each get().
 */
package com.teltetro.knockknock.views.loading;

import android.util.Size;
import dagger.internal.Factory;

class ScreenSizeProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    ScreenSizeProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getScreenSize();
    }

    public Size getScreenSize() {
        Size size = this.builder.component.provideScreenSize();
        // Null becomes NullPointerException, so callers of the component's provideScreenSize() can
        // rely on a non-null Size.
        if (size == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return size;
    }
}

/*
 * Supplies the LayoutInflater by delegating each get() to the parent ActivityComponent that the
 * builder holds. The result is not cached here.
 */
package com.teltetro.knockknock.views.loading;

import android.view.LayoutInflater;
import dagger.internal.Factory;

class InflaterProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    InflaterProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getInflater();
    }

    public LayoutInflater getInflater() {
        LayoutInflater layoutInflater = this.builder.component.provideInflater();
        // A null from the parent throws NullPointerException instead of being returned.
        if (layoutInflater == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return layoutInflater;
    }
}

/*
 * Supplies a LayoutInflater for injection; get() forwards to getInflater, which asks the builder's
 * component every time.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import android.view.LayoutInflater;

class InflaterProvider implements Factory<LayoutInflater> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    InflaterProvider(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public LayoutInflater get() {
        return getInflater();
    }

    public LayoutInflater getInflater() {
        LayoutInflater layoutInflater = this.builder.component.provideInflater();
        // Rejects null with NullPointerException, so nothing returned from here is a null
        // inflater.
        if (layoutInflater == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return layoutInflater;
    }
}

/*
 * Dagger factory for the messages graph that returns the LayoutInflater obtained from the
 * builder's component on every get().
 */
package com.teltetro.knockknock.views.message;

import android.view.LayoutInflater;
import dagger.internal.Factory;

class InflaterProvider implements Factory<LayoutInflater> {

    final DaggerMessages_Component component;
    final DaggerMessages_Component.Builder builder;

    InflaterProvider(DaggerMessages_Component component, DaggerMessages_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public LayoutInflater get() {
        // No instance is cached here; a null from provideInflater throws NullPointerException
        // rather than injecting null.
        LayoutInflater provided = builder.component.provideInflater();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}

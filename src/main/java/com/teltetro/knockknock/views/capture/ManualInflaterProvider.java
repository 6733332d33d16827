/*
 * Provides the LayoutInflater that the manual-add presenter injector is wired with, by delegating
 * each get() to the parent ActivityComponent.
 */
package com.teltetro.knockknock.views.capture;

import android.view.LayoutInflater;

import dagger.internal.Factory;

class ManualInflaterProvider implements Factory<LayoutInflater> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualInflaterProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public LayoutInflater get() {
        return getInflater();
    }

    public LayoutInflater getInflater() {
        // Resolved at injection time rather than once, so each presenter injection sees the
        // parent's current inflater; null is refused.
        LayoutInflater inflater = this.builder.component.provideInflater();
        if (inflater != null) {
            return inflater;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}

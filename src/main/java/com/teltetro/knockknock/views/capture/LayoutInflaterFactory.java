/*
 * Supplies the layout inflater to a Dagger graph by asking the component held in the builder for
 * it, so each get() returns whatever provideInflater() gives.
 */
package com.teltetro.knockknock.views.capture;

import android.view.LayoutInflater;
import dagger.internal.Factory;

class LayoutInflaterFactory implements Factory<LayoutInflater> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    LayoutInflaterFactory(DaggerAddDetails_Component component, DaggerAddDetails_Component.Builder builder) {
      this.component = component;
      this.builder = builder;
    }

    @Override
    public LayoutInflater get() {
      LayoutInflater provided = builder.component.provideInflater();
      // A null result fails at this point instead of being injected.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

/*
 * Supplies the Flow state parceler to a Dagger graph by asking the component held in the builder
 * for it, so each get() returns whatever provideStateParceler() gives.
 */
package com.teltetro.knockknock.views.capture;

import dagger.internal.Factory;
import flow.StateParceler;

class StateParcelerFactory implements Factory<StateParceler> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    StateParcelerFactory(DaggerAddDetails_Component component, DaggerAddDetails_Component.Builder builder) {
      this.component = component;
      this.builder = builder;
    }

    @Override
    public StateParceler get() {
      StateParceler provided = builder.component.provideStateParceler();
      // A null result fails at this point instead of being injected.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

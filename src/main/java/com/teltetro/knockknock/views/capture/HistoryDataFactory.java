/*
 * Supplies the history data provider to a Dagger graph by asking the component held in the builder
 * for it, so each get() returns whatever provideHistoryData() gives at that moment.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.views.home.HistoryDataProvider;
import dagger.internal.Factory;

class HistoryDataFactory implements Factory<HistoryDataProvider> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    HistoryDataFactory(DaggerAddDetails_Component component, DaggerAddDetails_Component.Builder builder) {
      this.component = component;
      this.builder = builder;
    }

    @Override
    public HistoryDataProvider get() {
      HistoryDataProvider provided = builder.component.provideHistoryData();
      // A null result fails at this point instead of being injected.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

/*
 * Supplies the application object to a Dagger graph by asking the component held in the builder
 * for it, so each get() returns whatever provideApplication() gives at that moment.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.app.KnockKnockApplication;
import dagger.internal.Factory;

class ApplicationFactory implements Factory<KnockKnockApplication> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    ApplicationFactory(DaggerAddDetails_Component component, DaggerAddDetails_Component.Builder builder) {
      this.component = component;
      this.builder = builder;
    }

    @Override
    public KnockKnockApplication get() {
      KnockKnockApplication provided = builder.component.provideApplication();
      // A null result fails at this point instead of being injected.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

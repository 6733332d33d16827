/*
 * Supplies the push subscriber to a Dagger graph by asking the manual add component held in the
 * builder for it, so each get() returns whatever providePushManager() gives.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.utils.KnockSubscriber;
import dagger.internal.Factory;

class PushManagerFactory implements Factory<KnockSubscriber> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    PushManagerFactory(DaggerAddManual_Component component, DaggerAddManual_Component.Builder builder) {
      this.component = component;
      this.builder = builder;
    }

    @Override
    public KnockSubscriber get() {
      KnockSubscriber provided = builder.component.providePushManager();
      // A null result fails at this point instead of being injected.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

/*
 * Supplies the activity to a Dagger graph by asking the component held in the builder for it, so
 * each get() returns whatever provideActivity() gives at that moment.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import dagger.internal.Factory;

class ActivityFactory implements Factory<KnockKnockActivity> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    ActivityFactory(DaggerAddDetails_Component component, DaggerAddDetails_Component.Builder builder) {
      this.component = component;
      this.builder = builder;
    }

    @Override
    public KnockKnockActivity get() {
      KnockKnockActivity provided = builder.component.provideActivity();
      // A null result fails at this point instead of being injected into a field that must be
      // non-null.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

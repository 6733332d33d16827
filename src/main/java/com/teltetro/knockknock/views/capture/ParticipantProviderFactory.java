/*
 * Supplies the participant provider to a Dagger graph by asking the component held in the builder
 * for it, so each get() returns whatever provideParticipantProvider() gives at that moment.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import dagger.internal.Factory;

class ParticipantProviderFactory implements Factory<TeltetroParticipantProvider> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    ParticipantProviderFactory(DaggerAddDetails_Component component, DaggerAddDetails_Component.Builder builder) {
      this.component = component;
      this.builder = builder;
    }

    @Override
    public TeltetroParticipantProvider get() {
      TeltetroParticipantProvider provided = builder.component.provideParticipantProvider();
      // A null result fails at this point instead of being injected.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

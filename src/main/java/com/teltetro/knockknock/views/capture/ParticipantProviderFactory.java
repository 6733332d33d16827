package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.providers.ParticipantProvider;

class ParticipantProviderFactory implements a.a.a_2<ParticipantProvider> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    ParticipantProviderFactory(DaggerAddDetails_Component component, DaggerAddDetails_Component.Builder builder) {
      this.component = component;
      this.builder = builder;
    }

    @Override
    public ParticipantProvider get() {
      // The provider comes from the builder's component on every call. A null value throws
      // immediately rather than propagating.
      ParticipantProvider provided = builder.component.provideParticipantProvider();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

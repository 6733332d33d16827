/*
 * Dagger factory that supplies the TeltetroParticipantProvider for the profile component by
 * calling provideParticipantProvider on the builder's component. It throws a NullPointerException
 * instead of returning null.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import dagger.internal.Factory;

final class ProfileParticipantProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileParticipantProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public TeltetroParticipantProvider get() {
    // The value is read through the builder's component, not through the component field.
    TeltetroParticipantProvider result = builder.component.provideParticipantProvider();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}

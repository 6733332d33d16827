/*
 * Dagger factory that supplies the HistoryDataProvider for the profile component by calling
 * provideHistoryData on the builder's component. It throws a NullPointerException instead of
 * returning null.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.views.home.HistoryDataProvider;
import dagger.internal.Factory;

final class ProfileHistoryDataProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileHistoryDataProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public HistoryDataProvider get() {
    // The value is read through the builder's component, not through the component field.
    HistoryDataProvider result = builder.component.provideHistoryData();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}

/*
 * Dagger factory that supplies the LayoutInflater for the profile component by calling
 * provideInflater on the builder's component. It throws a NullPointerException instead of
 * returning null.
 */
package com.teltetro.knockknock.views.profile;

import android.view.LayoutInflater;
import dagger.internal.Factory;

final class ProfileInflaterProvider implements Factory {
  final DaggerProfile_Component component;

  final DaggerProfile_Component.Builder builder;

  ProfileInflaterProvider(
      DaggerProfile_Component component, DaggerProfile_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayoutInflater get() {
    // The value is read through the builder's component, not through the component field.
    LayoutInflater result = builder.component.provideInflater();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}

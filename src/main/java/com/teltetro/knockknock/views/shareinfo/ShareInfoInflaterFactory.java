/*
 * Resolves a LayoutInflater by passing each request to the parent component's provideInflater and
 * returning its result unchanged when it is non-null.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.view.LayoutInflater;

import dagger.internal.Factory;

class ShareInfoInflaterFactory implements Factory<LayoutInflater> {
  private final DaggerShareInfoRecipient_Component.Builder builder;

  ShareInfoInflaterFactory(
      DaggerShareInfoRecipient_Component component, DaggerShareInfoRecipient_Component.Builder builder) {
    this.builder = builder;
  }

  @Override
  public LayoutInflater get() {
    return obtainInflater();
  }

  public LayoutInflater obtainInflater() {
    LayoutInflater proxyResult = builder.component.provideInflater();
    // Null is treated as a broken parent binding and thrown as a NullPointerException.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return proxyResult;
  }
}

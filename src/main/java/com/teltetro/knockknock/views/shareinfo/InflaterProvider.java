/*
 * Gives Dagger the LayoutInflater from the share-info component. Every get goes through
 * getInflater, which asks builder.component for a provideInflater result and refuses null.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.view.LayoutInflater;

import dagger.internal.Factory;

class InflaterProvider implements Factory<LayoutInflater> {
  final DaggerShareInfo_Component component;
  final DaggerShareInfo_Component.Builder builder;

  InflaterProvider(DaggerShareInfo_Component component, DaggerShareInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayoutInflater get() {
    return getInflater();
  }

  public LayoutInflater getInflater() {
    // There is no caching, so repeated get calls return whatever provideInflater returns each
    // time.
    LayoutInflater result = builder.component.provideInflater();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}

/*
 * Supplies the LayoutInflater by asking builder.component each time get runs; no instance is kept.
 */
package com.teltetro.knockknock.views.debug;

import android.view.LayoutInflater;

import dagger.internal.Factory;

class InflaterProvider implements Factory {
  final DaggerDebug_Component component; 
  final DaggerDebug_Component.Builder builder;

  InflaterProvider(DaggerDebug_Component component, DaggerDebug_Component.Builder builder) {
    this.component = component; 
    this.builder = builder;
  }

  @Override
  public Object get() {
    return getInflater();
  }

  public LayoutInflater getInflater() {
    LayoutInflater inflaterLive = builder.component.provideInflater(); 
    // A null inflater from the parent throws NullPointerException instead of being returned.
    if (inflaterLive == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    
    return inflaterLive;
  }
}

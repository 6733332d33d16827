/*
 * Supplies a LayoutInflater to the graph, fetched from the builder's component on every get call.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;

import android.view.LayoutInflater;

class InflaterProvider implements Factory {
  final DaggerTerms_Component component;
  final DaggerTerms_Component.Builder builder;

  InflaterProvider(DaggerTerms_Component component, DaggerTerms_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayoutInflater get() {
    LayoutInflater provided = builder.component.provideInflater();
    // A null inflater would only fail later inside view code, so the check turns it into an
    // immediate, named error.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}

/*
 * Gives the FUEEnableContact graph its LayoutInflater by asking the builder's component on each
 * get() and rejecting null.
 */
package com.teltetro.knockknock.views.fue;

import android.view.LayoutInflater;
import dagger.internal.Factory;

class EnableContactLayoutInflaterFactory implements Factory
{
  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  EnableContactLayoutInflaterFactory(DaggerFUEEnableContact_Component component, DaggerFUEEnableContact_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    // This forwards to the typed getter so callers of get() and of getInflater() get the same
    // check.
    return getInflater();
  }

  public LayoutInflater getInflater()
  {
    // The inflater comes directly from the component, and nothing is cached between calls.
    LayoutInflater layoutInflater = builder.component.provideInflater();
    // A null inflater throws a NullPointerException instead of reaching view-building code.
    if (layoutInflater == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return layoutInflater;
  }
}

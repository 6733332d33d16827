/*
 * Gives the FUECodeEntry graph its LayoutInflater, fetched from the builder's component each time
 * get() runs and checked against null.
 */
package com.teltetro.knockknock.views.fue;

import android.view.LayoutInflater;
import dagger.internal.Factory;

class CodeEntryLayoutInflaterFactory implements Factory
{
  final DaggerFUECodeEntry_Component component;
  final DaggerFUECodeEntry_Component.Builder builder;
  CodeEntryLayoutInflaterFactory(DaggerFUECodeEntry_Component component, DaggerFUECodeEntry_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    return getInflater();
  }

  public LayoutInflater getInflater()
  {
    // The builder must already hold a component; if builder.component is null, this line throws a
    // NullPointerException before provideInflater is reached.
    LayoutInflater inflater = builder.component.provideInflater();
    // A null inflater from the component is rejected rather than handed on.
    if (inflater == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return inflater;
  }
}

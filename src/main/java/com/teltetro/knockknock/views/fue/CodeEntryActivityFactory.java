/*
 * Supplies the KnockKnockActivity to the FUECodeEntry graph by asking the builder's component for
 * it on each get() and refusing a null result.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import dagger.internal.Factory;

class CodeEntryActivityFactory implements Factory
{
  final DaggerFUECodeEntry_Component component;
  final DaggerFUECodeEntry_Component.Builder builder;
  CodeEntryActivityFactory(DaggerFUECodeEntry_Component component, DaggerFUECodeEntry_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    return getActivity();
  }

  public KnockKnockActivity getActivity()
  {
    // The lookup goes through builder.component, and every call asks again, so this class caches
    // nothing.
    KnockKnockActivity activity = builder.component.provideActivity();
    // A missing activity fails here with a NullPointerException, so injected consumers never
    // receive null.
    if (activity == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return activity;
  }
}

/*
 * Supplies the KnockKnockActivity to the FUEEnableContact graph, fetching it from that builder's
 * component on each get() and rejecting null.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import dagger.internal.Factory;

class EnableContactActivityFactory implements Factory
{
  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  EnableContactActivityFactory(DaggerFUEEnableContact_Component component, DaggerFUEEnableContact_Component.Builder builder)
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
    // This reads through builder.component, which must already be set when get() runs, or the
    // dereference throws a NullPointerException.
    KnockKnockActivity knockKnockActivity = builder.component.provideActivity();
    // A null activity produces a NullPointerException with the non-nullable message instead of an
    // injected null.
    if (knockKnockActivity == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return knockKnockActivity;
  }
}

/*
 * Feeds a MomentManager into the FUECodeEntry graph: get() returns getMomentSwizzler(), which
 * takes provideMomentSwizzler() from the builder's component and throws when it is null.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.creation.MomentManager;
import dagger.internal.Factory;

class CodeEntryMomentSwizzlerFactory implements Factory
{
  final DaggerFUECodeEntry_Component component;
  final DaggerFUECodeEntry_Component.Builder builder;
  CodeEntryMomentSwizzlerFactory(DaggerFUECodeEntry_Component component, DaggerFUECodeEntry_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
   public Object get()
  {
    // get() and getMomentSwizzler() return the same lookup; only the declared type differs.
    return getMomentSwizzler();
  }

  public MomentManager getMomentSwizzler()
  {
    // The manager is read fresh from the builder's component on every call.
    MomentManager momentManager = builder.component.provideMomentSwizzler();
    if (momentManager == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return momentManager;
  }
}

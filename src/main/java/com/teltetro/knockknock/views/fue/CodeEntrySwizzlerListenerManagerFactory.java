/*
 * Supplies the MomentListenerList, exposed as the swizzler listener manager, to the FUECodeEntry
 * graph through the builder's component, failing on null.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.creation.MomentListenerList;
import dagger.internal.Factory;

class CodeEntrySwizzlerListenerManagerFactory implements Factory
{
  final DaggerFUECodeEntry_Component component;
  final DaggerFUECodeEntry_Component.Builder builder;
  CodeEntrySwizzlerListenerManagerFactory(DaggerFUECodeEntry_Component component, DaggerFUECodeEntry_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    // This delegates to the typed getter, so both paths apply the same null check.
    return getSwizzlerListenerManager();
  }

  public MomentListenerList getSwizzlerListenerManager()
  {
    // The list is obtained from the component on every call; this factory keeps no reference to
    // it.
    MomentListenerList swizzlerListenerManager = builder.component.provideSwizzlerListenerManager();
    // A null list throws here rather than reaching consumers that would register listeners on it.
    if (swizzlerListenerManager == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return swizzlerListenerManager;
  }
}

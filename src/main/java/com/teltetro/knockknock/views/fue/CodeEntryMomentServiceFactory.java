/*
 * Resolves the BleManager, exposed as the moment service, for the FUECodeEntry graph by delegating
 * get() to provideMomentService() on the builder's component.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.ble.BleManager;
import dagger.internal.Factory;

class CodeEntryMomentServiceFactory implements Factory
{
  final DaggerFUECodeEntry_Component component;
  final DaggerFUECodeEntry_Component.Builder builder;
  CodeEntryMomentServiceFactory(DaggerFUECodeEntry_Component component, DaggerFUECodeEntry_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    return getMomentService();
  }

  public BleManager getMomentService()
  {
    // Each get() repeats this lookup, and this class keeps no instance of its own.
    BleManager bleManager = builder.component.provideMomentService();
    // A null manager throws here, at injection time, with the standard non-nullable message.
    if (bleManager == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return bleManager;
  }
}

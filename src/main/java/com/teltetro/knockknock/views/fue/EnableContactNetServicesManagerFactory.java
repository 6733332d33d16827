/*
 * Provides the NsdDiscoveryManager to the FUEEnableContact graph, obtained from the builder's
 * component on each request and refused if null.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import dagger.internal.Factory;

class EnableContactNetServicesManagerFactory implements Factory
{

  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  EnableContactNetServicesManagerFactory(DaggerFUEEnableContact_Component component, DaggerFUEEnableContact_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    // The typed getter's result is returned as Object, as the Factory interface requires.
    return getNetServicesManager();
  }

  public NsdDiscoveryManager getNetServicesManager()
  {
    // The lookup runs each time through builder.component, which must be non-null when it does.
    NsdDiscoveryManager discovryMgr = builder.component.provideNetServicesManager();
    // A null manager produces the standard non-nullable NullPointerException.
    if (discovryMgr == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return discovryMgr;
  }
}

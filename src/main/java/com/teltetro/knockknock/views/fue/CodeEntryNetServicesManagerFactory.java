/*
 * Provides the NsdDiscoveryManager to the FUECodeEntry graph, looked up through the builder's
 * component on each request and refused if null.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import dagger.internal.Factory;

class CodeEntryNetServicesManagerFactory implements Factory
{
  final DaggerFUECodeEntry_Component component;
  final DaggerFUECodeEntry_Component.Builder builder;
  CodeEntryNetServicesManagerFactory(DaggerFUECodeEntry_Component component, DaggerFUECodeEntry_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    // This forwards to the typed getter so get() callers and direct callers see the same checks.
    return getNetServicesManager();
  }

  public NsdDiscoveryManager getNetServicesManager()
  {
    // The component decides whether repeated calls share one discovery manager, because this
    // factory holds none.
    NsdDiscoveryManager nsdMgr = builder.component.provideNetServicesManager();
    // A null manager produces a NullPointerException instead of an injected null.
    if (nsdMgr == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return nsdMgr;
  }
}

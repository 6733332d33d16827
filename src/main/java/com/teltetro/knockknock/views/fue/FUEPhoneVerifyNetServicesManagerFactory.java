/*
 * Supplies the phone verify graph's NsdDiscoveryManager, which the outer component exposes as
 * provideNetServicesManager; get calls that method through the builder's component each time and
 * throws a NullPointerException on null.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.teltetro.knockknock.discovery.NsdDiscoveryManager;

class FUEPhoneVerifyNetServicesManagerFactory implements Factory<NsdDiscoveryManager> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;
  
  FUEPhoneVerifyNetServicesManagerFactory(DaggerFUEPhoneVerify_Component component,        DaggerFUEPhoneVerify_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public NsdDiscoveryManager get() {  
    // The builder's component must be set before the first call.
    NsdDiscoveryManager provided = builder.component.provideNetServicesManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}

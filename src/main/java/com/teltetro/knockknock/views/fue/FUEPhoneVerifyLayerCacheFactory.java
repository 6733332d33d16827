/*
 * Provides the phone verify graph's LayerCache to Dagger by asking provideLayerCache on the
 * builder's component at each get; a null result becomes a NullPointerException.
 */
package com.teltetro.knockknock.views.fue;

import dagger.internal.Factory;

import com.calroto.atlas.LayerCache;

class FUEPhoneVerifyLayerCacheFactory implements Factory<LayerCache> {
  final DaggerFUEPhoneVerify_Component component;
  final DaggerFUEPhoneVerify_Component.Builder builder;
  
  FUEPhoneVerifyLayerCacheFactory(DaggerFUEPhoneVerify_Component component,        DaggerFUEPhoneVerify_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerCache get() {  
    // Depends on builder.component being assigned beforehand, or this dereference fails.
    LayerCache provided = builder.component.provideLayerCache();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}

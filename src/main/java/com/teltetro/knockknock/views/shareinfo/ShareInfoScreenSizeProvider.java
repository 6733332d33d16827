/*
 * Supplies the android.util.Size for share-info injection, read from provideScreenSize on the
 * builder's component at each get. The value is never passed on as null.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.util.Size;

import dagger.internal.Factory;

class ShareInfoScreenSizeProvider implements Factory<Size> {
  final DaggerShareInfo_Component component;
  final DaggerShareInfo_Component.Builder builder;

  ShareInfoScreenSizeProvider(DaggerShareInfo_Component component, DaggerShareInfo_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Size get() {
    return getScreenSize();
  }

  public Size getScreenSize() {
    // builder.component must be set before first use, or this dereference itself throws.
    Size result = builder.component.provideScreenSize();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}

/*
 * Supplies the android.util.Size for the recipient graph from provideScreenSize on the builder's
 * component. It looks the value up on each get and never returns null.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.util.Size;

import dagger.internal.Factory;

class RecipientScreenSizeProvider implements Factory<Size> {
  final DaggerShareInfoRecipient_Component component;
  final DaggerShareInfoRecipient_Component.Builder builder;

  RecipientScreenSizeProvider(DaggerShareInfoRecipient_Component component, DaggerShareInfoRecipient_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Size get() {
    return getScreenSize();
  }

  public Size getScreenSize() {
    // The component's own Size object is returned, and this provider adds no conversion.
    Size result = builder.component.provideScreenSize();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}

/*
 * Dagger factory that supplies the application instance to the activity component. It reads the
 * instance from the app-level component held by the builder and rejects a null result.
 */
package com.teltetro.knockknock.activity;

import com.teltetro.knockknock.app.KnockKnockApplication;
import dagger.internal.Factory;

class ApplicationProvider implements Factory {
  final DaggerKnockKnockActivity_Component component;
  final DaggerKnockKnockActivity_Component.Builder builder;
  
  ApplicationProvider(DaggerKnockKnockActivity_Component component, DaggerKnockKnockActivity_Component.Builder builder) {  
    this.component = component;
    this.builder = builder;
  }
  
  @Override
  public Object get() {  
    return getApplication();
  }
  
    public KnockKnockApplication getApplication() {
    // Delegates to the AppComponent set on the builder, not to the activity component stored in
    // the field.
    KnockKnockApplication result =
        builder.component.provideApplication();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
    }
}

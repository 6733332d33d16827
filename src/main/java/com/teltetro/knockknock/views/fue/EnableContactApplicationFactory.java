/*
 * Provides the KnockKnockApplication to the FUEEnableContact graph: get() returns
 * getApplication(), which reads provideApplication() from the builder's component and throws on
 * null.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.app.KnockKnockApplication;
import dagger.internal.Factory;

class EnableContactApplicationFactory implements Factory
{
  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  EnableContactApplicationFactory(DaggerFUEEnableContact_Component component, DaggerFUEEnableContact_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    return getApplication();
  }

  public KnockKnockApplication getApplication()
  {
    // The application is requested anew on each call; this class holds no reference of its own.
    KnockKnockApplication app = builder.component.provideApplication();
    // Null is rejected here, so dependents never receive a missing application.
    if (app == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return app;
  }
}

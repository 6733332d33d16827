/*
 * Supplies an AnalyticsTracker, exposed under the log-service name, to the FUECodeEntry graph
 * through provideLogService() on the builder's component.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.analytics.AnalyticsTracker;
import dagger.internal.Factory;

class CodeEntryLogServiceFactory implements Factory
{
  final DaggerFUECodeEntry_Component component;
  final DaggerFUECodeEntry_Component.Builder builder;
  CodeEntryLogServiceFactory(DaggerFUECodeEntry_Component component, DaggerFUECodeEntry_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    return getLogService();
  }

  public AnalyticsTracker getLogService()
  {
    // provideLogService yields an AnalyticsTracker; the getter keeps the log-service name while
    // the type is the tracker.
    AnalyticsTracker analyticsTracker = builder.component.provideLogService();
    // Null is rejected with a NullPointerException, so the graph never injects a missing tracker.
    if (analyticsTracker == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return analyticsTracker;
  }
}

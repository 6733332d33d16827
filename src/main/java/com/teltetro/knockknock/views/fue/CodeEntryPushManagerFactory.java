/*
 * Supplies a KnockSubscriber, exposed as the push manager, to the FUECodeEntry graph by asking the
 * builder's component on each get() and rejecting null.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.utils.KnockSubscriber;
import dagger.internal.Factory;

class CodeEntryPushManagerFactory implements Factory
{
  final DaggerFUECodeEntry_Component component;
  final DaggerFUECodeEntry_Component.Builder builder;
  CodeEntryPushManagerFactory(DaggerFUECodeEntry_Component component, DaggerFUECodeEntry_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    return getPushManager();
  }

  public KnockSubscriber getPushManager()
  {
    // providePushManager returns a KnockSubscriber; the push-manager name is kept on the getter.
    KnockSubscriber knockSubscriber = builder.component.providePushManager();
    // A null subscriber fails here with the standard non-nullable message.
    if (knockSubscriber == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return knockSubscriber;
  }
}

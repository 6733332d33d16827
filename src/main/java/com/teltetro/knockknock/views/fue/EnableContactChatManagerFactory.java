/*
 * Hands the LayerChatManager to the FUEEnableContact graph by asking the builder's component for
 * it on each get() and refusing a null result.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.utils.LayerChatManager;
import dagger.internal.Factory;

class EnableContactChatManagerFactory implements Factory
{

  final DaggerFUEEnableContact_Component component;
  final DaggerFUEEnableContact_Component.Builder builder;
  EnableContactChatManagerFactory(DaggerFUEEnableContact_Component component, DaggerFUEEnableContact_Component.Builder builder)
  {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public Object get()
  {
    // get() forwards to the typed getter, so both entry points share one null check.
    return getChatManager();
  }

  public LayerChatManager getChatManager()
  {
    // Whether one chat manager is shared across calls depends on the component, not on this
    // factory.
    LayerChatManager chatManager = builder.component.provideChatManager();
    // A null manager throws a NullPointerException at injection time.
    if (chatManager == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    return chatManager;
  }
}

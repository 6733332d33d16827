/*
 * Wraps the LayerChatManager from the recipient builder's component in a Dagger Factory, so get()
 * returns it untyped. Every call re-reads builder.component.provideChatManager, and a null manager
 * throws NullPointerException before it can be injected.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.utils.LayerChatManager;

import dagger.internal.Factory;

class ShareInfoRecipientChatManagerProvider
    implements Factory
{
    final DaggerShareInfoRecipient_Component component;
    final DaggerShareInfoRecipient_Component.Builder builder;

    ShareInfoRecipientChatManagerProvider(DaggerShareInfoRecipient_Component daggershareinforecipient_component, DaggerShareInfoRecipient_Component.Builder builder)
    {
        super();
        component = daggershareinforecipient_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainChatManager();
    }

    /**
     * get and direct callers share this check, and nothing is cached between calls.
     */
    public LayerChatManager obtainChatManager()
    {
        LayerChatManager layerchatmanager = builder.component.provideChatManager();
        if (layerchatmanager == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return layerchatmanager;
        }
    }
}

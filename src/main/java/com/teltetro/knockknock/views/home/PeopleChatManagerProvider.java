/*
 * Dagger factory that supplies the LayerChatManager exposed by the People builder's component,
 * with the component asked again each time get() runs.
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import com.teltetro.knockknock.utils.LayerChatManager;

class PeopleChatManagerProvider
    implements Factory<LayerChatManager>
{

    final DaggerPeople_Component component;

    final DaggerPeople_Component.Builder builder;

    PeopleChatManagerProvider(DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public LayerChatManager getChatManager() {
        // The result of provideChatManager is checked, and null ends in a NullPointerException, so
        // callers get a manager or an exception.
        LayerChatManager provided = builder.component.provideChatManager();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public LayerChatManager get() {
        return getChatManager();
    }

}

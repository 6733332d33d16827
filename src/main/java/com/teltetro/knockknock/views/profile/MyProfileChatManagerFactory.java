/*
 * Hands the LayerChatManager to the DaggerEditMyProfile_Component graph, fetched through
 * builder.component.provideChatManager() whenever get() is called.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.utils.LayerChatManager;
import dagger.internal.Factory;

class MyProfileChatManagerFactory implements Factory {
    final DaggerEditMyProfile_Component component;
    final DaggerEditMyProfile_Component.Builder builder;

    MyProfileChatManagerFactory(final DaggerEditMyProfile_Component component, final DaggerEditMyProfile_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createChatManager();
    }

    public LayerChatManager createChatManager() {
        LayerChatManager provideChatManager;
        // The returned manager is checked first; if it is null a NullPointerException is thrown,
        // otherwise it goes back to the caller unchanged.
        if ((provideChatManager = this.builder.component.provideChatManager()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideChatManager;
    }
}

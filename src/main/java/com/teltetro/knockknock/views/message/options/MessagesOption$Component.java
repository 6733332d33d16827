package com.teltetro.knockknock.views.message.options;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Extends ActivityComponent so the options view can draw on the activity's bindings.
 */
public interface MessagesOption$Component extends ActivityComponent
{
    /**
     * Fills MessagesOptionView's injected fields; its constructors call this through setupDagger.
     */
    void inject(MessagesOptionView messagesOptionView);
}

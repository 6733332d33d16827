package com.teltetro.knockknock.views.message;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Adds MessagesView injection on top of every binding inherited from ActivityComponent.
 */
public interface Messages$Component extends ActivityComponent {
    void inject(MessagesView view);
}

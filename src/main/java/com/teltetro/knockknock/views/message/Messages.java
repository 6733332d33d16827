package com.teltetro.knockknock.views.message;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Holds the screen's Component. It also serves as the outer name for the Messages$ types in this
 * package.
 */
public class Messages
{

    /**
     * Adds MessagesView injection on top of every binding inherited from ActivityComponent.
     */
    public interface Component extends ActivityComponent {
        void inject(MessagesView view);
    }
}

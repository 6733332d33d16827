package com.teltetro.knockknock.views.message.options;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Holds only the screen's Component; the options screen's logic sits in MessagesOptionView and
 * MessagesOptionPresenter.
 */
public class MessagesOption {

    /**
     * Extends ActivityComponent so the options view can draw on the activity's bindings.
     */
    public interface Component extends ActivityComponent
    {
        /**
         * Fills MessagesOptionView's injected fields; its constructors call this through setupDagger.
         */
        void inject(MessagesOptionView messagesOptionView);
    }
}

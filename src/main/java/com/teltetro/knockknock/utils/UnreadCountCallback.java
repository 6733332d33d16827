package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.knockknock.chat.ConversationTally;

import timber.log.Timber;

import java.util.ArrayList;

/**
 * Shows the unread notification only when some conversation has unread messages; errors are only
 * logged.
 */
class UnreadCountCallback extends ErrorCallback
{
    final LayerChatManager owner;
    
    UnreadCountCallback(LayerChatManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.handleUnreadCount(exception, (ArrayList)o);
    }
    
    public void handleUnreadCount(Exception e, ArrayList<ConversationTally> arr) {
        if (e != null) {
            Timber.e(e, "Error when fetching unread message count");
        }
        else if (arr.size() > -1) {
            // An empty list leaves notifications untouched.
            if (arr.size() > 0) {
                Notifications.showUnreadNotification(this.owner.application, this.owner.participantCache, arr);
            }
        }
        else {
            Timber.wtf("What a Terrible Failure: unread message count " + arr);
        }
    }
}

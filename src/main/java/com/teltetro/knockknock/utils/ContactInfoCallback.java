/*
 * Shares contact info as a chat message once the info has been fetched, and reports the final
 * outcome to the caller's delegate.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.ChatAPI;
import com.teltetro.core.apis.SharedContactInfo;
import com.teltetro.core.apis.MessageType;

class ContactInfoCallback extends ErrorCallback
{
    final ChatAPI api;
    final String contactId;
    final ErrorCallback delegate;
    final LayerChatManager owner;
    
    ContactInfoCallback(LayerChatManager owner, ErrorCallback delegate, ChatAPI api, String contactId) {
        this.owner = owner;
        this.delegate = delegate;
        this.api = api;
        this.contactId = contactId;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.handleContactInfo(exception, (SharedContactInfo)o);
    }
    
    /**
     * On error nothing is shared and only the delegate hears of it, with a null result. On success
     * the info's data goes into a CONTACT_INFO message keyed by contactId, and the delegate is
     * handed to shareChatMessage.
     */
    public void handleContactInfo(Exception ex, SharedContactInfo info) {
        if (ex != null) {
            // The delegate may be null, in which case the error is dropped.
            if (this.delegate != null) {
                this.delegate.onError(ex, null);
            }
        }
        else {
            this.api.shareChatMessage(MessageType.CONTACT_INFO, this.contactId, null, null, info.getData(), this.delegate);
        }
    }
}

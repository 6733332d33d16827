package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.ChatAPI;
import com.teltetro.core.apis.MessageType;
import com.teltetro.core.apis.SharedContactInfo;
import com.teltetro.core.entities.KKTeltetro;
import com.calroto.sdk.messaging.Conversation;

/**
 * Runs after contact info has been prepared. It sends that info as a chat message and also passes
 * it to the manager for the given conversation.
 */
class ConversationContactInfoCallback extends ErrorCallback {
   final KKTeltetro teltetro;
   final LayerChatManager manager;
   final boolean distinct;
   final ChatAPI chatApi;
   final String messageText;
   final String threadId;
   final ErrorCallback callback;
   final Conversation conversation;

   ConversationContactInfoCallback(LayerChatManager manager, ErrorCallback callback, ChatAPI chatApi, KKTeltetro teltetro, String threadId, Conversation conversation, boolean distinct, String messageText) {
      this.manager = manager;
      this.callback = callback;
      this.chatApi = chatApi;
      this.teltetro = teltetro;
      this.threadId = threadId;
      this.conversation = conversation;
      this.distinct = distinct;
      this.messageText = messageText;
   }

   @Override
   public void onError(Exception error, Object result) {
      this.handleContactInfo(error, (SharedContactInfo)result);
   }

   public void handleContactInfo(Exception error, SharedContactInfo result) {
      // On error nothing is shared. The callback, if any, gets the error with a null result.
      if(error != null) {
         if(this.callback != null) {
            this.callback.onError(error, null);
         }

      } else {
         com.teltetro.core.apis.ChatAPI api = this.chatApi;
         MessageType type = MessageType.CONTACT_INFO;
         String recipientThreadId;
         // The recipient is addressed by exactly one of the two fields. With a teltetro only the
         // messaging id is set; without one only the thread id is set.
         if(this.teltetro != null) {
            recipientThreadId = null;
         } else {
            recipientThreadId = this.threadId;
         }

         String messagingId;
         if(this.teltetro != null) {
            messagingId = this.teltetro.getMessagingId();
         } else {
            messagingId = null;
         }

         // The same payload goes to both calls below. this.callback may be null here.
         api.shareChatMessage(type, recipientThreadId, messagingId, null, result.getData(), this.callback);
         manager.sendContactInfo(result.getData(), this.conversation, this.distinct, this.messageText);
      }
   }
}

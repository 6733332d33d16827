package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.calroto.sdk.messaging.Conversation;

import java.util.List;

/**
 * Background task whose result is the distinct conversation of the given participants, found or
 * made by the manager.
 */
class FetchConversationTask extends HandleTask {
   final List participants;
   final LayerChatManager manager;

   FetchConversationTask(LayerChatManager manager, ErrorCallback callback, List participants) {
      super(callback);
      this.manager = manager;
      this.participants = participants;
   }

   @Override
   public Object execute(TeltetroHandle handle) {
      return this.findConversation(handle);
   }

   public Conversation findConversation(TeltetroHandle handle) {
      return manager.findOrCreateConversation(participants);
   }
}

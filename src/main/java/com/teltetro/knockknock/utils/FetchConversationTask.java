package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.calroto.sdk.messaging.Conversation;

import java.util.List;

/**
 * Background task whose result is the manager's conversation lookup for the given participant
 * list.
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
      return LayerChatManager.access$4100(manager, participants);
   }
}

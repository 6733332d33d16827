/*
 * Finds or creates a messaging conversation and then posts into it for the ApiCallbackSink
 * contract. sendToRecipients must run first. It fills the conversation field and records whether a
 * new one was made, which isReady reports. The other methods then write metadata, read the id, or
 * send a welcome part through that conversation. Each call to sendToRecipients replaces the held
 * conversation.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.TeltetroCore;
import com.teltetro.core.apis.ApiCallbackSink;
import com.teltetro.core.util.Preconditions;
import com.teltetro.knockknock.R;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.exceptions.LayerConversationException;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.ConversationOptions;
import com.calroto.sdk.messaging.MessagePart;
import com.calroto.sdk.query.CompoundPredicate;
import com.calroto.sdk.query.Predicate;
import com.calroto.sdk.query.Query;

import java.util.Arrays;
import java.util.List;
import timber.log.Timber;

public class ConversationHelper implements ApiCallbackSink {
   /**
    * True only when the last sendToRecipients made a new conversation rather than reusing an
    * existing one.
    */
   private boolean created = false;
   private final LayerChatManager manager;
   private Conversation conversation = null;


   ConversationHelper(LayerChatManager manager) {
      this.manager = manager;
   }

   @Override
   public void sendToRecipients(String conversationName, List participants, boolean distinct) {
      try {
         LayerClient layerClient;
         if(distinct) {
            // Reuse an existing distinct conversation with the same participants.
            layerClient = this.manager.getLayerClient();
            Conversation.Property participantsProperty = Conversation.Property.PARTICIPANTS;
            // Matches conversations whose participant list equals the given list and that are
            // flagged distinct. The query is capped at one result.
            CompoundPredicate predicate = new CompoundPredicate(CompoundPredicate.Type.AND, new Predicate(participantsProperty, Predicate.Operator.EQUAL_TO, participants), new Predicate(Conversation.Property.IS_DISTINCT, Predicate.Operator.EQUAL_TO, Boolean.valueOf(true)));
            List results = layerClient.executeQueryForObjects(Query.builder(Conversation.class).predicate(predicate).limit(1L).build());
            if(results != null && results.size() > 0) {
               this.conversation = (Conversation)results.get(0);
               this.created = false;
               return;
            }
         }

         layerClient = this.manager.getLayerClient();
         // Non-distinct requests, and distinct ones with no match, reach this point and ask the
         // client for a new conversation.
         ConversationOptions options = (new ConversationOptions()).distinct(distinct);
         this.conversation = layerClient.newConversation(options, participants);
         // A null or empty name stores no metadata.
         if(conversationName != null && !conversationName.isEmpty()) {
            this.conversation.putMetadataAtKeyPath("conversationName", conversationName);
         }

         this.created = true;
      } catch (LayerConversationException e) {
         // When creation is refused because a distinct conversation already exists, the
         // conversation carried by the exception is used instead. Other exception types leave the
         // field unchanged.
         if(e.getType() == LayerException.Type.DISTINCT_CONVERSATION_EXISTS) {
            this.conversation = e.getConversation();
            this.created = false;
         }
      }

      // Throws when the field is still null, for example when a first call's creation failed with
      // an exception type other than a duplicate distinct conversation.
      Preconditions.checkStateNotNull(this.conversation, "Failed to create conversation.");
   }

   @Override
   public boolean isReady() {
      return this.created;
   }

   @Override
   public void setSessionId(String phoneNumber) {
      if(this.conversation != null) {
         this.conversation.putMetadataAtKeyPath("phoneNumber", phoneNumber);
      }

   }

   @Override
   public String getToken() {
      String conversationId;
      // Stays null until a conversation exists and has an id.
      if(this.conversation != null && this.conversation.getId() != null) {
         conversationId = this.conversation.getId().toString();
      } else {
         conversationId = null;
      }

      return conversationId;
   }

   @Override
   public void setToken(String accountName) {
      Preconditions.checkStateNotNull(this.conversation, "Can\'t send message to null conversation.");
      // Whole seconds since the epoch, so 12,345 ms becomes the text 12.
      String timestamp = String.format("%d", new Object[]{Long.valueOf(System.currentTimeMillis() / 1000L)});
      byte[] timestampBytes = null;

      try {
         timestampBytes = timestamp.getBytes("UTF-8");
      } catch (Exception e) {
         Timber.e(e, "Failed to serialize timestamp string.");
      }

      Preconditions.checkStateNotNull(timestampBytes, "Failed to serialize timestamp string.");
      LayerClient layerClient = this.manager.getLayerClient();
      // The welcome part carries only the timestamp bytes. accountName only fills the localized
      // string passed as the last argument of sendParts.
      MessagePart part = layerClient.newMessagePart("knockknock/welcomev2", timestampBytes);
      this.manager.sendParts(Arrays.asList(new MessagePart[]{part}), this.conversation, true, AddressResources.getFormattedString(TeltetroCore.getInstance(), R.string.KKMSGAccountAddedToGroup, accountName));
   }

   public Conversation getConversation() {
      return this.conversation;
   }
}

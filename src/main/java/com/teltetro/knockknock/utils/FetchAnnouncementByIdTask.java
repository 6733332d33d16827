/*
 * Background task that looks up announcements whose id equals the given id, using the manager's
 * layer client. The returned list is the task's result, and the callback is handed to the
 * HandleTask base.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Announcement;
import com.calroto.sdk.messaging.Message.Property;
import com.calroto.sdk.query.Predicate;
import com.calroto.sdk.query.Predicate.Operator;
import com.calroto.sdk.query.Query;

import java.util.List;

class FetchAnnouncementByIdTask extends HandleTask {
   final LayerChatManager manager;
   final String announcementId;

   FetchAnnouncementByIdTask(LayerChatManager manager, ErrorCallback callback, String announcementId) {
      super(callback);
      this.manager = manager;
      this.announcementId = announcementId;
   }

   @Override
   public Object execute(TeltetroHandle handle) {
      return this.queryAnnouncementById(handle);
   }

   public List queryAnnouncementById(TeltetroHandle handle) {
      // Reads the manager's client field directly, and the handle argument goes unused.
      LayerClient layerClient = manager.layerClient;
      com.calroto.sdk.query.Query.Builder builder = Query.builder(Announcement.class);
      Predicate idPredicate = new Predicate(Property.ID, Operator.EQUAL_TO, this.announcementId);
      // No limit is set, so the list may be empty or hold several matches.
      return layerClient.executeQueryForObjects(builder.predicate(idPredicate).build());
   }
}

/*
 * Background task that queries announcements matching both a part MIME type and an id, and returns
 * the matching list as its result. It works like the by-id lookup but keeps only announcements
 * that have a part of type teltetro/channel-id.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Announcement;
import com.calroto.sdk.messaging.Message.Property;
import com.calroto.sdk.query.CompoundPredicate;
import com.calroto.sdk.query.CompoundPredicate.Type;
import com.calroto.sdk.query.Predicate;
import com.calroto.sdk.query.Predicate.Operator;
import com.calroto.sdk.query.Query;

import java.util.List;

class FetchChannelAnnouncementsTask extends HandleTask {
   final LayerChatManager manager;
   final String channelId;

   FetchChannelAnnouncementsTask(LayerChatManager manager, ErrorCallback callback, String channelId) {
      super(callback);
      this.manager = manager;
      this.channelId = channelId;
   }

   @Override
   public Object execute(TeltetroHandle handle) {
      return this.queryChannelAnnouncements(handle);
   }

   public List queryChannelAnnouncements(TeltetroHandle handle) {
      // Reads the manager's client field directly, and the handle parameter goes unused.
      LayerClient layerClient = manager.layerClient;
      com.calroto.sdk.query.Query.Builder builder = Query.builder(Announcement.class);
      Predicate mimeTypePredicate = new Predicate(Property.PART_MIME_TYPE, Operator.EQUAL_TO, "teltetro/channel-id");
      // The channelId value is compared against the message ID property.
      Predicate idPredicate = new Predicate(Property.ID, Operator.EQUAL_TO, this.channelId);
      // Both conditions must hold: the part MIME type is "teltetro/channel-id" and the id equals
      // channelId.
      CompoundPredicate predicate = new CompoundPredicate(Type.AND, new Predicate[]{mimeTypePredicate, idPredicate});
      // No limit is applied, so the result may be empty or hold several announcements.
      return layerClient.executeQueryForObjects(builder.predicate(predicate).build());
   }
}

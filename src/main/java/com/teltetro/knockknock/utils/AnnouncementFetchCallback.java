/*
 * Routes the result of an announcement lookup by id. Errors are logged. Each announcement found is
 * passed to the handler together with the owning manager. An empty result leaves the handler in
 * the manager's pending map under the id.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.core.ErrorCallback;
import com.calroto.sdk.messaging.Announcement;

import java.util.Iterator;
import java.util.List;
import timber.log.Timber;

class AnnouncementFetchCallback extends ErrorCallback {
   final LayerChatManager owner;
   final String announcementId;
   final AnnouncementHandler handler;

   AnnouncementFetchCallback(LayerChatManager owner, String announcementId, AnnouncementHandler handler) {
      this.owner = owner;
      this.announcementId = announcementId;
      this.handler = handler;
   }

   @Override
   public void onError(Exception error, Object result) {
      // The result arrives as Object and is cast to List. When error is null the list must be
      // non-null, because size() is called on it.
      this.handleAnnouncements(error, (List)result);
   }

   public void handleAnnouncements(Exception error, List announcements) {
      if(error != null) {
         Timber.e(error, "Failed to fetch announcement with id: %s", this.announcementId);
      } else if(announcements.size() > 0) {
         Iterator iterator = announcements.iterator();

         while(iterator.hasNext()) {
            Announcement announcement = (Announcement)iterator.next();
            this.handler.onAnnouncement(this.owner, announcement);
         }
      } else {
         // Not available yet; remember the handler until the announcement arrives.
         this.owner.pendingAnnouncementHandlers.put(this.announcementId, this.handler);
      }

   }
}

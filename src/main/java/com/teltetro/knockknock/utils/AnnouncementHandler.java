/*
 * Receives an announcement together with the chat manager that delivered it.
 */
package com.teltetro.knockknock.utils;

import com.calroto.sdk.messaging.Announcement;

public interface AnnouncementHandler {
   void onAnnouncement(LayerChatManager manager, Announcement announcement);
}

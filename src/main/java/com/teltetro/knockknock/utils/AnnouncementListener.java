/*
 * Passes announcements on to LayerChatManager, together with the context and conversation id
 * captured when the listener is built.
 */
package com.teltetro.knockknock.utils;

import android.content.Context;

import com.calroto.sdk.messaging.Announcement;

class AnnouncementListener implements AnnouncementHandler {


    @Override
    public void onAnnouncement(LayerChatManager layerChatManager, Announcement announcement) {
        // Context and conversation id are fixed at construction, so each listener instance
        // forwards announcements for one conversation.
        layerChatManager.handleAnnouncementNotification(context, announcement, conversationId);
    }

    final Notifications notifier;
    final Context context;
    final String conversationId;

    AnnouncementListener(Notifications notifications, Context context1, String s) {
        notifier = notifications;
        context = context1;
        conversationId = s;
    }
}

/*
 * Receives the result of a moment lookup made for a chat announcement and, when a moment is found,
 * hands it to the owning chat manager together with the announcement's channel. onError carries
 * both the exception and the result, and passes the result on cast to a moment.
 */
package com.teltetro.knockknock.utils;

import android.content.Context;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKMoment;
import com.calroto.sdk.messaging.Announcement;

import timber.log.Timber;

class AnnouncementCallback extends ErrorCallback
{
    final String channelName;
    final Context context;
    final LayerChatManager owner;
    final Announcement announcement;
    
    AnnouncementCallback(LayerChatManager owner, Announcement announcement, Context context, String channelName) {
        this.owner = owner;
        this.announcement = announcement;
        this.context = context;
        this.channelName = channelName;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.handleAnnouncement(exception, (KKMoment)o);
    }
    
    /**
     * An exception takes precedence over the result; a null moment with no exception is logged
     * separately; only a non-null moment with no exception reaches handleAnnouncementMoment.
     */
    public void handleAnnouncement(Exception ex, KKMoment moment) {
        if (ex != null) {
            Timber.w(ex, "Failed to handle announcement: %s", this.announcement);
        }
        else if (moment == null) {
            Timber.w("Couldn't find moment for announcement: %s", this.announcement);
        }
        else {
            this.owner.handleAnnouncementMoment(this.context, moment, this.channelName);
        }
    }
}

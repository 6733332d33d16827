/*
 * Routes an incoming push broadcast by its message URI. Announcement URIs go to
 * Notifications.showAnnouncement. Message URIs make the chat manager enable push, connecting its
 * client first if it is offline. Everything else shows a plain notification built from the push
 * text and conversation URI. Each extra is read only when its key is present, so absent keys leave
 * the defaults below.
 */
package com.teltetro.knockknock.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.utils.Notifications;
import com.calroto.sdk.LayerClient;
import timber.log.Timber;

public class Push extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, final Intent intent) {
		final Bundle extras = intent.getExtras();
		Uri conversationUri = null;
		// Defaults to an empty string, so a push without "layer-push-message" still reaches the
		// plain-notification branch with empty text.
		String message = "";

		if (extras.containsKey("layer-push-message"))
			message = extras.getString("layer-push-message");

		if (extras.containsKey("layer-conversation-id"))
			conversationUri = extras.getParcelable("layer-conversation-id");
		Uri messageUri = null;

		if (extras.containsKey("layer-message-id"))
			messageUri = extras.getParcelable("layer-message-id");

		// The announcement test runs first, so a URI containing both "announcements" and "message"
		// is treated as an announcement and never takes the chat path.
		if (messageUri != null && messageUri.toString().contains("announcements"))
		{
			KnockKnockApplication app = (KnockKnockApplication) context.getApplicationContext();
			// The conversation URI is turned into a string only when present; otherwise null is
			// passed through.
			Notifications.getInstance().showAnnouncement(app, messageUri.toString(), conversationUri != null ? conversationUri.toString() : null);
		}

		// This test runs only when the URI does not mark an announcement. A message URI containing "message" takes the
		// chat path, and anything else, including a null URI, falls through to a plain
		// notification.
		else if(messageUri != null && messageUri.toString().contains("message"))
		{
			KnockKnockApplication app = (KnockKnockApplication) context.getApplicationContext();
			LayerChatManager chatManager = app.getApplicationComponent().provideChatManager();

			LayerClient layerClient = chatManager.getLayerClient();
			// The chat branch shows no notification itself; the push text and conversation URI
			// read above are unused here.
			if(layerClient.isConnected())
			{
				Timber.i("layer client is connected!!");
				chatManager.setPushEnabled(true);
			}
			else
			{
				Timber.i("layer client is not connected!!");
				// The ready listener is registered before connect() is called, and it receives
				// this receiver, the client and the manager.
				chatManager.addReadyListener(new PushReadyListener(this, layerClient, chatManager));
				Timber.i("try to connect manager!!");
				chatManager.connect();
			}
		}
		else
		{
			Timber.d("Got server push: %s %s", message, conversationUri);
			// Reached for a null message URI too, so a push with no "layer-message-id" always ends
			// here.
			Notifications.getInstance().showMessageNotification(context, message, conversationUri);
		}
	}
}

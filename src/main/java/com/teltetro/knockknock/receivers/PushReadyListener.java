package com.teltetro.knockknock.receivers;

import com.teltetro.knockknock.utils.ActionCallback;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.calroto.sdk.LayerClient;
import timber.log.Timber;

/**
 * One-shot callback that completes push setup after a connect started by Push.
 */
class PushReadyListener implements ActionCallback
{
  final LayerClient client;
  final LayerChatManager chatManager;
  final Push receiver;

  PushReadyListener(Push receiver, LayerClient client, LayerChatManager chatManager)
  {
    this.receiver = receiver;
    this.client = client;
    this.chatManager = chatManager;
  }

  @Override
  public void invoke()
  {
    Timber.i("Is layer client connected? " + this.client.isConnected());
    // Removes itself first, so later ready events do not repeat this work.
    this.chatManager.removeReadyListener(this);
    this.chatManager.setPushEnabled(true);
    // Unregistering before registering leaves the manager registered exactly once, even if it
    // already was.
    this.client.unregisterEventListener(this.chatManager);
    this.client.registerEventListener(this.chatManager);
  }
}

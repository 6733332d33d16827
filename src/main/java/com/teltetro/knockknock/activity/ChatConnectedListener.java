package com.teltetro.knockknock.activity;

import com.teltetro.knockknock.utils.ActionCallback;
import timber.log.Timber;

/**
 * Listener specifically used for managing what happens after connected to layer cloud
 *  service.
 */
final class ChatConnectedListener implements ActionCallback {

  final KnockKnockActivity activity;

  ChatConnectedListener(KnockKnockActivity activity) {
    this.activity = activity;
  }

  @Override
  public void invoke() {
    Timber.d("Connected to Layer");
    // immediately un-subscribe from ready call backs
    activity.getComponent()
        .provideChatManager()
        .removeReadyListener(this);

    activity.onLayerConnected();
  }

}

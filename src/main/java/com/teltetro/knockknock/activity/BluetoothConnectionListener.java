package com.teltetro.knockknock.activity;

import com.teltetro.ble.BleListener;
import com.teltetro.ble.BleManager;
import timber.log.Timber;

final class BluetoothConnectionListener implements BleListener {

  final KnockKnockActivity activity;

  BluetoothConnectionListener(KnockKnockActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConnected(BleManager manager) {
    Timber.d("Connected to bluetooth");
    // Enables the moment service before the chat connection starts, matching the bluetooth-first
    // order.
    activity.getComponent()
        .provideMomentService()
        .setEnabled(true);
    // Detaches after the first connection so later reconnects do not start chat again.
    manager.removeListener(this);
    // we need to be connected to bluetooth
    // first then we connect to the chat service.
    activity.getComponent()
        .provideChatManager()
        .addReadyListener(activity.layerReadyListener);

    activity.getComponent()
        .provideChatManager()
        .connect();

  }

  @Override
  public void onDisconnected(BleManager manager) {
    // nothing to do on disconnect
  }
}

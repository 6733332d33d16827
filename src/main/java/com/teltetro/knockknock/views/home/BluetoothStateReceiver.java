/*
 * Listens for Bluetooth adapter state broadcasts and switches the home view's Bluetooth button
 * between its off and on look through the presenter's view.
 */
package com.teltetro.knockknock.views.home;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BluetoothStateReceiver extends BroadcastReceiver {

  final Home.HomePresenter presenter;

  BluetoothStateReceiver(Home.HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // A broadcast without EXTRA_STATE falls back to STATE_OFF and shows the off button, while
    // transitional states such as STATE_TURNING_ON match no case and change nothing.
    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
    switch(state) {
      case BluetoothAdapter.STATE_OFF:
        presenter.view().setButtonForBluetoothOff();
        break;
      case BluetoothAdapter.STATE_ON:
        presenter.view().setButtonForBluetoothOn();
        break;
    }
  }
}

/*
 * Takes a single sensor reading and reports to the callback whether the second value indicates the
 * device is upside down.
 */
package com.teltetro.knockknock.views.home;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.teltetro.core.ErrorCallback;
import timber.log.Timber;

class UpsideDownSensorListener implements SensorEventListener {
  final HomeView homeView;
  final SensorManager sensorManager;
  final ErrorCallback callback;

  UpsideDownSensorListener(HomeView homeView, SensorManager sensorManager,
      ErrorCallback callback) {
    this.homeView = homeView;
    this.sensorManager = sensorManager;
    this.callback = callback;
  }

  @Override public void onSensorChanged(SensorEvent event) {
    // Only a single reading is needed.
    sensorManager.unregisterListener(this);
    // The log line reads values[0] through values[2], so the sensor must supply at least three
    // values.
    Timber.d("Upsidedown: %f %f %f", event.values[0], event.values[1], event.values[2]);
    // The flag is passed as onError(null, flag) and is true only when values[1] is below -0.25;
    // for example, -0.5 gives true and 0.1 gives false.
    callback.onError(null, event.values[1] < -.25);
  }

  @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }
}

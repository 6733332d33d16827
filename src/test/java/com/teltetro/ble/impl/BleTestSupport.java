package com.teltetro.ble.impl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;

import com.teltetro.ble.BleListener;
import com.teltetro.ble.BleManager;
import com.teltetro.ble.adapter.BluetoothAccess;
import com.teltetro.ble.adapter.GattServerHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * The device for the BLE tests is Robolectric's Bluetooth: an adapter that can be switched on and
 * off, an LE scanner, an advertiser and a GATT server. The system's side of binding the service is
 * done here, as Android would do it.
 */
final class BleTestSupport {

    private BleTestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static BluetoothAdapter adapter() {
        return ((BluetoothManager) app().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** A phone with Bluetooth LE, switched on. */
    static void leDevice(boolean withLe) {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, withLe);
        shadowOf(adapter()).setIsMultipleAdvertisementSupported(true);
        shadowOf(adapter()).setEnabled(true);
    }

    /** Creates the service and lets the system hand its binder to whoever binds it. */
    static ServiceController<MomentBleService> bindableService() {
        ServiceController<MomentBleService> controller = Robolectric.buildService(MomentBleService.class).create();
        IBinder binder = controller.get().onBind(new Intent());
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), MomentBleService.class), binder);
        return controller;
    }

    static BleManager connect(BleListener listener) {
        BleManager manager = BleManager.create(app(), listener);
        idle();
        return manager;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: the BLE work runs on its own timers. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            Thread.sleep(20);
        }
    }

    /** The BLE parts are process-wide singletons: a new test is a new process. */
    static void reset() throws Exception {
        for (Class<?> type : new Class<?>[] {BleScanner.class, Advertiser.class, GattServerManager.class,
                BluetoothAccess.class, GattServerHolder.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            Object old = instance.get(null);
            if (old instanceof BleScanner) {
                ((BleScanner) old).setScanEnabled(false);
            } else if (old instanceof Advertiser) {
                ((Advertiser) old).setEnabled(false);
            }
            instance.set(null, null);
        }
    }
}

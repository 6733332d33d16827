/*
 * Owns the app's GATT server: it builds one primary service with control, data and data-write
 * characteristics, and opens or closes the server to follow an enabled flag. The constructor
 * creates GattServerEvents and the service, reads Bluetooth's current state, then calls
 * updateState; setEnabled later drives the same path. GattServerEvents reads this object's
 * characteristics, aboutMeData and gattServer to answer requests, and setAboutMe supplies the
 * bytes served on data reads.
 */
package com.teltetro.ble.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.teltetro.ble.adapter.BluetoothAccess;
import com.teltetro.ble.adapter.GattServerHolder;
import timber.log.Timber;

public class GattServerManager {
    private static GattServerManager instance;

    Context context;
    GattServerHolder gattServer;
    MomentBleService service;
    byte[] aboutMeData;

    BluetoothGattCharacteristic controlCharacteristic;
    BluetoothGattCharacteristic dataCharacteristic;
    BluetoothGattCharacteristic dataWriteCharacteristic;

    private boolean enabled;

    /**
     * Returns one shared manager; only the first call's context is used, but every call replaces
     * the stored service.
     */
    public static GattServerManager getInstance(Context context, MomentBleService service) {
        Timber.i("getGattServer");
        if (instance == null) {
            Timber.d("constructing");
            instance = new GattServerManager(context, service);
        } else {
            instance.service = service;
        }
        return instance;
    }

    public GattServerManager(Context context, MomentBleService service) {
        this.context = context;
        this.service = service;
        // The callback and the service must exist before updateState, because startServer opens
        // the server with serverCallback and registers gattService.
        this.serverCallback = createServerCallback();
        this.gattService = createService();

        BluetoothAccess access = BluetoothAccess.getInstance();
        // Without BluetoothAccess, enabled keeps its default of false and the server is not
        // opened.
        if (access != null) {
            this.enabled = access.isEnabled();
        }
        updateState();
    }

    private BluetoothGattServerCallback createServerCallback() {
        return new GattServerEvents(this);
    }

    String describeDevice(BluetoothDevice device) {
        if (device != null) return device.getAddress();
        else return "null";
    }

    private BluetoothGattService createService() {
        // Each characteristic gets a descriptor that reuses the characteristic's own UUID; control
        // and data are read-only, and data-write takes writes without response.
        BluetoothGattService service =
                new BluetoothGattService(
                        BleUtils.getDataServiceUuid(context).getUuid(),
                        BluetoothGattService.SERVICE_TYPE_PRIMARY);

        this.controlCharacteristic = new BluetoothGattCharacteristic(BleUtils.getControlCharacteristicUuid(context).getUuid(),
                BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        BluetoothGattDescriptor controlDesc = new BluetoothGattDescriptor(
                BleUtils.getControlCharacteristicUuid(context).getUuid(),
                BluetoothGattDescriptor.PERMISSION_READ);
        controlCharacteristic.addDescriptor(controlDesc);
        service.addCharacteristic(controlCharacteristic);

        this.dataCharacteristic = new BluetoothGattCharacteristic(BleUtils.getDataCharacteristicUuid(context).getUuid(),
                BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        BluetoothGattDescriptor dataDesc = new BluetoothGattDescriptor(
                BleUtils.getDataCharacteristicUuid(context).getUuid(),
                BluetoothGattDescriptor.PERMISSION_READ);
        dataCharacteristic.addDescriptor(dataDesc);
        service.addCharacteristic(dataCharacteristic);

        this.dataWriteCharacteristic = new BluetoothGattCharacteristic(BleUtils.getDataWriteUuid(context).getUuid(),
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattDescriptor dataWriteDesc = new BluetoothGattDescriptor(
                BleUtils.getDataWriteUuid(context).getUuid(),
                BluetoothGattDescriptor.PERMISSION_WRITE);
        dataWriteCharacteristic.addDescriptor(dataWriteDesc);
        service.addCharacteristic(dataWriteCharacteristic);
        return service;
    }

    public boolean isStarted() {
        return gattServer != null;
    }

    private BluetoothGattServerCallback serverCallback;
    private BluetoothGattService gattService;


    /**
     * Synchronized so that start and stop triggered by concurrent setEnabled calls do not
     * interleave.
     */
    private synchronized void updateState() {
        Timber.i("startOrStop");
        if (this.enabled) {
            startServer();
        } else {
            stopServer();
        }
    }

    private void startServer() {
        Timber.i("start");
        // Opening is skipped while a server is held, so repeated enables add the service once; if
        // no holder is obtained, gattServer stays null, isStarted stays false and the next enable
        // tries again.
        if (gattServer == null) {
            gattServer = GattServerHolder.getInstance(serverCallback);
            if (gattServer != null) {
                gattServer.addService(gattService);
            } else {
                Timber.e("Unable to open gatt server.");
            }
        }
    }

    private void stopServer() {
        Timber.i("stop");
        if (isStarted()) {
            gattServer.close();
            // Nulling the handle lets a later enable open a new server and add the service again.
            gattServer = null;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateState();
    }

    public void setAboutMe(byte[] aboutMe) {
        Timber.i("Set about me: %s", aboutMe);
        // Null becomes an empty array, so data reads then answer with an empty value; a non-null
        // array is kept by reference.
        if (aboutMe == null) {
            this.aboutMeData = new byte[0];
        } else {
            this.aboutMeData = aboutMe;
        }
    }
}

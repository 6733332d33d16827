/*
 * Opens Android GATT servers on demand and wraps each one so that adding services, sending
 * responses and closing log a warning and return quietly when there is no server. init must run
 * first; it stores one holder that keeps only the context. getInstance then has that holder open a
 * fresh server with the given callback and returns a new holder around it, so every call yields a
 * separate server. A null result means init never ran, the device lacks BLE, or no server could be
 * opened.
 */
package com.teltetro.ble.adapter;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

import timber.log.Timber;

public class GattServerHolder {
    private Context context;
    private BluetoothGattServer gattServer;

    /**
     * Set once by init and reused afterwards; its gattServer stays null.
     */
    private static GattServerHolder instance;

    public static synchronized void init(Context context) {
        if ( instance == null )
            instance = new GattServerHolder(context);
    }

    public static GattServerHolder getInstance(BluetoothGattServerCallback callback) {
        if ( instance == null )
            return null;

        return instance.open(callback);
    }

    private GattServerHolder(Context context) {
        this.context = context;
    }

    private GattServerHolder (Context context, BluetoothGattServer gattServer) {
        this.context = context;
        this.gattServer = gattServer;
    }

    /**
     * Returns null instead of a holder without a server when createServer fails, so callers check
     * the result once.
     */
    public GattServerHolder open(BluetoothGattServerCallback callback) {
        BluetoothGattServer server = createServer(callback);

        return server != null ? new GattServerHolder(context, server) : null;
    }

    private BluetoothGattServer createServer(BluetoothGattServerCallback callback) {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            BluetoothManager bluetoothManager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
            return bluetoothManager != null ? bluetoothManager.openGattServer(context, callback) : null;
        }

        return null;
    }

    public boolean addService(BluetoothGattService service) {
        boolean result = false;

        if ( gattServer != null ) {
            result = gattServer.addService(service);

            Timber.d("Add service: %b", result);
        }
        else
            Timber.w("Attempt to add service when mGattServer is null.");

        return result;
    }

    public boolean sendResponse(BluetoothDevice device, int requestId, int status, int offset, byte[] value) {
        boolean result = false;

        if ( gattServer != null ) {
            result =  gattServer.sendResponse(device, requestId, status, offset, value);

            Timber.d("Send Response returned: %b", result);
        }
        else
            Timber.w("Attempt to send response when mGattServer is null.");

        return result;
    }

    /**
     * A NullPointerException from closing is swallowed, so close returns normally either way.
     */
    public void close() {
        if ( gattServer != null )
            try {
                gattServer.close();
            } catch ( NullPointerException ex ) {
                // ignored
            }
        else
            Timber.w("Attempt to close service when mGattServer is null.");
    }
}

/*
 * Answers requests made to the local GATT server that GattServerManager hosts, using that
 * manager's characteristics, about-me bytes and server handle. Control reads return an empty
 * value, data reads return the about-me bytes from the requested offset, and reads of anything
 * else fail. Writes succeed only for the data-write characteristic, while descriptor requests and
 * execute-write always succeed. Connection changes are logged, and receivedData is reset on
 * disconnect.
 */
package com.teltetro.ble.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import timber.log.Timber;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

class GattServerEvents extends BluetoothGattServerCallback {
    final GattServerManager server;

    /**
     * Public buffer that is emptied whenever a device disconnects.
     */
    public ByteArrayOutputStream receivedData = new ByteArrayOutputStream();

    GattServerEvents(GattServerManager server) {
        super();
        this.server = server;
    }

    @Override
    public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        // The returned manager is not used; when an instance already exists, the call only sets
        // its service to server.service.
        GattServerManager.getInstance(server.context, server.service);
        switch (newState) {
            case BluetoothGatt.STATE_CONNECTED:
                Timber.i("Connected: %s %d %d", server.describeDevice(device), status, newState);
                break;
            case BluetoothGatt.STATE_DISCONNECTED:
                Timber.i("Disconnected: %s %d %d", server.describeDevice(device), status, newState);
                receivedData.reset();
                break;
            default:
                break;
        }
    }

    @Override
    public void onServiceAdded(int status, BluetoothGattService service) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Timber.e("Failed to add service: %d %s",
                    status, service.getUuid());
        } else {
            Timber.i("Added Service: %s",
                    service.getUuid());
        }
    }

    @Override
    public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
        Timber.i("Read request: %s %d %d %s",
                server.describeDevice(device), requestId, offset, characteristic.getUuid());
        if (characteristic.getUuid().equals(server.controlCharacteristic.getUuid())) {
            Timber.i("Sending back no moment id.");
            // The control read answers success with an empty value whatever the offset.
            characteristic.setValue(new byte[0]);
            server.gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS,
                    offset, characteristic.getValue());
        } else if (characteristic.getUuid().equals(server.dataCharacteristic.getUuid())) {
            Timber.i("Sending back about me: %s", server.aboutMeData);
            characteristic.setValue(server.aboutMeData);
            // The value from the requested offset onward is sent and the offset is echoed back.
            byte[] full = characteristic.getValue();
            server.gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS,
                    offset, full == null ? null
                            : Arrays.copyOfRange(full, Math.min(offset, full.length), full.length));
        } else {
            Timber.i("Sending back failure.");
            // Unknown characteristics answer GATT_FAILURE with offset 0 and an empty value.
            characteristic.setValue(new byte[0]);
            server.gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_FAILURE,
                    0, characteristic.getValue());
        }
    }

    @Override
    public void onCharacteristicWriteRequest(
            BluetoothDevice device,
            int requestId,
            BluetoothGattCharacteristic characteristic,
            boolean preparedWrite,
            boolean responseNeeded,
            int offset,
            byte[] value) {
        Timber.i("Write request: %s %d %s",
                server.describeDevice(device), requestId, characteristic.getUuid());
        // The written bytes, offset and preparedWrite flag are neither stored nor checked here;
        // the only effect is the status response, sent only when responseNeeded is set.
        if (characteristic.getUuid().equals(server.dataWriteCharacteristic.getUuid())) {
            if (responseNeeded) {
                Timber.i("Sending back success.");
                server.gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS,
                        0, null);
            }
        } else if (responseNeeded) {
            Timber.i("Sending back failure.");
            server.gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_FAILURE,
                    0, null);
        }
    }

    @Override
    public void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattDescriptor descriptor) {
        Timber.i("Descriptor read request: %s %d %d %s",
                server.describeDevice(device), requestId, offset, descriptor.getUuid());
        // Any descriptor read answers success with no value and echoes the offset.
        server.gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, null);
    }

    @Override
    public void onDescriptorWriteRequest(
            BluetoothDevice device,
            int requestId,
            BluetoothGattDescriptor descriptor,
            boolean preparedWrite,
            boolean responseNeeded,
            int offset,
            byte[] value) {
        Timber.i("Descriptor write request: %s %d %s",
                server.describeDevice(device), requestId, descriptor.getUuid());
        // Descriptor writes are answered with success without storing the value, and the answer is
        // sent even when responseNeeded is false.
        server.gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, null);
    }

    @Override
    public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
        Timber.i("Execute write requested: %s %d %b",
                server.describeDevice(device), requestId, execute);
        // Execute and cancel both answer success.
        server.gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, null);
    }

    @Override
    public void onNotificationSent(BluetoothDevice device, int status) {
        Timber.i("Notification sent: %s %d",
                server.describeDevice(device), status);
    }

    @Override
    public void onMtuChanged(BluetoothDevice device, int mtu) {
        Timber.i("MTU Changed: %s %d",
                server.describeDevice(device), mtu);
    }
}

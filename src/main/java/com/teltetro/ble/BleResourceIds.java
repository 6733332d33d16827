/*
 * Holds seven public static final int constants, each set to the R.string id of the same name, so
 * BLE code can refer to those ids through this class.
 */
package com.teltetro.ble;

// Resource ids used by the BLE components.
public final class BleResourceIds {
    public static final int app_name = R.string.app_name;
    public static final int knock_knock_nearby_uuid = R.string.knock_knock_nearby_uuid;
    public static final int knock_knock_service_name = R.string.knock_knock_service_name;
    public static final int knock_knock_control_characteristic_uuid = R.string.knock_knock_control_characteristic_uuid;
    public static final int knock_knock_data_characteristic_uuid = R.string.knock_knock_data_characteristic_uuid;
    public static final int knock_knock_data_service_uuid = R.string.knock_knock_data_service_uuid;
    public static final int knock_knock_data_write_uuid = R.string.knock_knock_data_write_uuid;
}

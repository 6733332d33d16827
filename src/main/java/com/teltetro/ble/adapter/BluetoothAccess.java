package com.teltetro.ble.adapter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.pm.PackageManager;

public class BluetoothAccess {
    private Context context;

    public BluetoothAccess(Context context) {
		this.context = context;
	}

    private static BluetoothAccess instance;

    /**
     * Only the first call has effect; that context is kept for the life of the process.
     */
    public static synchronized void init(Context context) {
        if ( instance == null )
            instance = new BluetoothAccess(context);
    }

    /**
     * Null before init, and also whenever no BLE adapter is found; this is checked anew on every
     * call.
     */
    public static BluetoothAccess getInstance() {
        if ( instance == null )
            return null;

        return instance.getAvailable();
    }

    /**
     * Gets an instance if one is available.
     *
     * @return An instance if one is available, null if not.
     */
    public BluetoothAccess getAvailable() {
        return getAdapter() == null ? null : this;
    }

    /**
     * Queried afresh each time, so results follow the current system state; null without BLE
     * support or a BluetoothManager.
     */
    private BluetoothAdapter getAdapter() {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

            if ( bluetoothManager != null )
                return bluetoothManager.getAdapter();
        }

        return null;
    }

    /**
	 * @return A wrapper around the {@link android.bluetooth.le.BluetoothLeAdvertiser} or null if it's not available.
	 */
	public LeAdvertiserWrapper createAdvertiser() {
        BluetoothAdapter adapter = getAdapter();

        if ( adapter != null ) {
            // Android returns null here when Bluetooth is off or advertising is unsupported.
            BluetoothLeAdvertiser advertiser = adapter.getBluetoothLeAdvertiser();

            if ( advertiser != null )
                return new LeAdvertiserWrapper(advertiser);
        }

        return null;
	}
	
	/**
	 * @return true if multiple advertising is supported.
	 */
	public boolean isAdvertisingSupported() {
		BluetoothAdapter adapter = getAdapter();
		
		return adapter != null ? adapter.isMultipleAdvertisementSupported() : false;
	}
	
	/**
	 * @return true if the bluetooth adapter is enabled.
	 */
	public boolean isEnabled() {
        BluetoothAdapter adapter = getAdapter();

        return adapter != null && adapter.isEnabled();
	}

	/**
	 * @return A wrapper around the {@link android.bluetooth.le.BluetoothLeScanner} or null if it's not available.
	 */
	public LeScannerWrapper createScanner() {
        BluetoothAdapter adapter = getAdapter();

        if ( adapter != null ) {
            // Likewise null while Bluetooth is off.
            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();

            if ( scanner != null )
                return new LeScannerWrapper(scanner);
        }

        return null;
	}

    public void enable() {
        getAdapter().enable();
    }

    public void disable() {
        getAdapter().disable();
    }
}

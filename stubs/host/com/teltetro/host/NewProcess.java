/*
 * The host starting the app's process: Robolectric keeps one class loader for every test, so what
 * a process would lose when it ends stays in static fields. Before each test's Application is
 * created, this ends the previous run as a device does: the core stops, the native core's
 * stand-in and the messaging store are cleared, and the app's and its Bluetooth stack's
 * process-wide singletons start over.
 * Registered as a Robolectric plugin in META-INF/services.
 */
package com.teltetro.host;

import com.calroto.sdk.internal.LayerClientImpl;
import com.teltetro.ble.adapter.BluetoothAccess;
import com.teltetro.ble.adapter.GattServerHolder;
import com.teltetro.ble.impl.Advertiser;
import com.teltetro.ble.impl.BleScanner;
import com.teltetro.ble.impl.GattServerManager;
import com.teltetro.core.TeltetroCore;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.utils.ContactUpdateNotifier;
import com.teltetro.knockknock.utils.DebugFlags;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.utils.LocationHelper;
import com.teltetro.knockknock.utils.Notifications;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

public class NewProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            if (TeltetroCore.getInstance() != null) {
                TeltetroCore.shutdownCore();
            }
            CoreShadows.ShadowTeltetroCore.reset();
            LayerClientImpl.reset();
            Timber.uprootAll();
            for (Class<?> ble : new Class<?>[] {BleScanner.class, Advertiser.class, GattServerManager.class,
                    BluetoothAccess.class, GattServerHolder.class}) {
                set(ble, "instance", null);
            }
            set(MomentManager.class, "instance", null);
            set(Notifications.class, "instance", null);
            set(LocationHelper.class, "smartLocation", null);
            ((List<?>) get(LocationHelper.class, "listeners")).clear();
            ((AtomicReference<?>) get(LocationHelper.class, "lastLocation")).set(null);
            ((AtomicReference<?>) get(LocationHelper.class, "lastEntityLocation")).set(null);
            ((List<?>) get(ContactUpdateNotifier.class, "listeners")).clear();
            DebugFlags.setDebugMode(false);
            set(LayoutUtils.class, "displayMetrics", null);
            set(LayoutUtils.class, "permanentMenuChecked", false);
            set(DebouncingOnClickListener.class, "enabled", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static Object get(Class<?> cls, String name) throws ReflectiveOperationException {
        return field(cls, name).get(null);
    }

    private static void set(Class<?> cls, String name, Object value) throws ReflectiveOperationException {
        field(cls, name).set(null, value);
    }
}

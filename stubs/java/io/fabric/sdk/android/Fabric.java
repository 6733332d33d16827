/*
 * Stand-in for Fabric (Fabric's repository is not served here): with() takes the app's kits once
 * per application and keeps them, so a kit can be looked up by its class.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class Fabric {
    private static Fabric singleton;

    private final Context context;
    private final Map<Class<? extends Kit>, Kit> kits = new LinkedHashMap<Class<? extends Kit>, Kit>();

    private Fabric(Context context) {
        this.context = context;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        Context application = context.getApplicationContext();
        if (singleton == null || singleton.context != application) {
            singleton = new Fabric(application);
            for (Kit kit : kits) {
                singleton.kits.put(kit.getClass(), kit);
            }
        }
        return singleton;
    }

    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        if (singleton == null) {
            throw new IllegalStateException("Must Initialize Fabric before using singleton()");
        }
        return type.cast(singleton.kits.get(type));
    }
}

/*
 * Backs ConfigClient with Android shared preferences. fetchConfig reaches the server only when a
 * URL was given. loadConfig returns the stored configuration, or the default when nothing is
 * stored. saveConfig writes a configuration back as string entries, using the parent's fromMap and
 * toMap to convert between the map form and Configuration.
 */
package com.calroto.sdk.internal.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.calroto.sdk.internal.TransportContext;
import com.calroto.transport.config.Configuration;
import com.calroto.transport.config.ConfigClient;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

public class SDKConfigResolver extends ConfigClient {
	
	private final Configuration defaultConfig;
    private final boolean hasUrl;
    private final Context context;
    
    
    public SDKConfigResolver(Context context, Configuration defaultConfig, 
    		TransportContext transportContext, URL url) {
        super(transportContext, url);
        this.context = context;
        this.defaultConfig = defaultConfig;
        // A null URL turns off remote fetching; fetchConfig then returns null instead of calling
        // the parent.
        this.hasUrl = url != null;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences("client_config", Context.MODE_PRIVATE);
    }

    @Override
    public Configuration fetchConfig() throws IOException {
        return hasUrl ? super.fetchConfig() : null;
    }

    @Override
    public Configuration loadConfig() {
        Map<String, ?> prefMap = getPreferences().getAll();
        // An empty or null preference map yields the default configuration passed to the
        // constructor, never a configuration built from nothing.
        return prefMap != null && !prefMap.isEmpty() ? fromMap(prefMap) : defaultConfig;
    }

    @Override
    public void saveConfig(Configuration config) {
        SharedPreferences.Editor editor = getPreferences().edit();
        Map<String, String> prefMap = toMap(config);
        for (String key : prefMap.keySet()) {
            editor.putString(key, prefMap.get(key));
        }
        // Keys are only put and never cleared, so stored keys missing from the new map keep their
        // old values; commit writes synchronously before returning.
        editor.commit();
    }

}

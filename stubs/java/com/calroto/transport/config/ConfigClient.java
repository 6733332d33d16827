/*
 * Stand-in for the messaging SDK's remote-config client (not in the tree): it fetches the
 * settings as a JSON object from the config URL, and subclasses keep them.
 */
package com.calroto.transport.config;

import com.calroto.sdk.internal.TransportContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConfigClient {
    private final TransportContext transportContext;
    private final URL url;

    public ConfigClient(TransportContext transportContext, URL url) {
        this.transportContext = transportContext;
        this.url = url;
    }

    public Configuration fetchConfig() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("User-Agent", transportContext.getUserAgent());
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Config fetch answered " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, read);
            }
            JSONObject json = new JSONObject(body.toString("UTF-8"));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
            return new Configuration(values);
        } catch (JSONException e) {
            throw new IOException("Unreadable config", e);
        } finally {
            connection.disconnect();
        }
    }

    public abstract Configuration loadConfig();

    public abstract void saveConfig(Configuration config);

    public Configuration getCurrentConfig() {
        return loadConfig();
    }

    public void store(Configuration config) {
        saveConfig(config);
    }

    public boolean isChanged(Configuration current, Configuration fetched) {
        return current == null ? fetched != null : !current.equals(fetched);
    }

    /** The current settings with the fetched ones laid over them. */
    public Configuration merge(Configuration current, Configuration fetched) {
        Map<String, String> merged = new HashMap<>();
        if (current != null) merged.putAll(current.getValues());
        merged.putAll(fetched.getValues());
        return new Configuration(merged);
    }

    public Configuration fromMap(Map<String, ?> map) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return new Configuration(values);
    }

    public Map<String, String> toMap(Configuration config) {
        return new HashMap<>(config.getValues());
    }
}

/*
 * Stand-in for the messaging SDK's Thrift-generated sync type StreamMetadata (not in the tree), with the
 * members its callers use.
 */
package com.calroto.transport.thrift.sync;

import com.calroto.transport.thrift.ThriftStruct;

import org.apache.thrift.protocol.TType;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class StreamMetadata extends ThriftStruct<StreamMetadata> {
    private static final Field[] FIELDS = {
            new Field(1, "values", TType.MAP, TType.STRING, null),
            new Field(2, "deleted_keys", TType.SET, TType.STRING, null),
            new Field(3, "timestamp", TType.I64)};

    @Override
    protected Field[] fields() {
        return FIELDS;
    }

    public Map<String, String> getValues() {
        return (Map<String, String>) get(1);
    }

    public boolean isSetValues() {
        return has(1);
    }

    public void putToValues(String key, String value) {
        if (!has(1)) set(1, new HashMap<String, String>());
        getValues().put(key, value);
    }

    public Set<String> getDeletedKeys() {
        return (Set<String>) get(2);
    }

    public boolean isSetDeletedKeys() {
        return has(2);
    }

    public void addToDeletedKeys(String key) {
        if (!has(2)) set(2, new LinkedHashSet<String>());
        getDeletedKeys().add(key);
    }

    /**
     * Returns a boxed Long that is null when unset, unlike Thrift-generated getters, which return
     * a primitive long that is 0 when unset.
     */
    public Long getTimestamp() {
        return (Long) get(3);
    }

    public boolean isSetTimestamp() {
        return has(3);
    }
}

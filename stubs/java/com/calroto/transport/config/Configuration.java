/*
 * Stand-in for the messaging SDK's remote configuration (not in the tree): named string settings.
 */
package com.calroto.transport.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Configuration {
    private final Map<String, String> values;

    public Configuration(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public Map<String, String> getValues() {
        return values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Configuration && values.equals(((Configuration) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}

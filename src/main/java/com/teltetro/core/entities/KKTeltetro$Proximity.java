package com.teltetro.core.entities;

public enum KKTeltetro$Proximity {
    UNKNOWN,
    IMMEDIATE,
    NEAR,
    FAR;

    private static KKTeltetro$Proximity[] values = KKTeltetro$Proximity.values();

    /**
     * Out-of-range indexes, including negative ones, return null instead of throwing.
     */
    public static KKTeltetro$Proximity fromInt(int index) {
        return index >= 0 && index < values.length ? values[index] : null;
    }
}

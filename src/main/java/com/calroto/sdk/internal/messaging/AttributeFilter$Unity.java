package com.calroto.sdk.internal.messaging;

/**
 * Identity filter that passes every value through unchanged, including null.
 */
public class AttributeFilter$Unity implements AttributeFilter {

    /**
     * Returns the value unchanged
     *
     * @param serverValue value from server
     * @return serverValue
     */
    @Override
    public Object filterValue(ChangeableCache cache, Object serverValue) {
        return serverValue;
    }
}

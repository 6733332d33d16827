/*
 * Stand-in for Play services' Status (Play services can't be had here): the status code of a
 * Result, 0 meaning success.
 */
package com.google.android.gms.common.api;

public final class Status implements Result {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        String name;
        switch (statusCode) {
            case 0: name = "SUCCESS"; break;
            case 7: name = "NETWORK_ERROR"; break;
            case 13: name = "ERROR"; break;
            case 14: name = "INTERRUPTED"; break;
            case 15: name = "TIMEOUT"; break;
            default: name = "unknown status code: " + statusCode;
        }
        return "Status{statusCode=" + name + ", resolution=null}";
    }
}

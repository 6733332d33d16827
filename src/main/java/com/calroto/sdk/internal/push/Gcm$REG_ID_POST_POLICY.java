package com.calroto.sdk.internal.push;

/**
 * ALWAYS posts the ID on every registration. IF_CHANGED posts only when the saved ID or app
 * version changed.
 */
public enum Gcm$REG_ID_POST_POLICY {
    ALWAYS,
    IF_CHANGED;

    }

package com.google.android.gms.crypto;

/**
 * One round over the package's shared state.
 */
interface h_2 {
    void a(byte[] data, byte[] extra);
}

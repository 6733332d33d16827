/*
 * Stand-in for the messaging SDK's TLS client credentials (not in the tree): the key managers a
 * client presents; none means no client certificate.
 */
package com.calroto.transport.http;

import javax.net.ssl.KeyManager;

public class Credentials {
    private final KeyManager[] keyManagers;

    public Credentials(KeyManager[] keyManagers) {
        this.keyManagers = keyManagers;
    }

    public KeyManager[] getKeyManagers() {
        return keyManagers;
    }
}

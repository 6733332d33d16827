/*
 * Stand-in for the messaging SDK's server-certificate check (not in the tree): the platform's
 * trust store decides, and an untrusted chain fails with "Server is not trusted", which the
 * executors report as a pinning error.
 */
package com.calroto.transport.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class TlsTrustManager implements X509TrustManager {
    final TlsSocketFactory factory;
    private final X509TrustManager platform;

    TlsTrustManager(TlsSocketFactory factory) {
        this.factory = factory;
        try {
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager manager : trustManagers.getTrustManagers()) {
                if (manager instanceof X509TrustManager) found = (X509TrustManager) manager;
            }
            platform = found;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            platform.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            throw new CertificateException("Server is not trusted", e);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}

/*
 * Builds an SSL socket factory for one set of credentials: the constructor creates a TLS
 * SSLContext from the credentials' key managers and a TlsTrustManager given this factory, and
 * every socket and cipher-suite method forwards to that context's own factory.
 * HttpClient.ensureClient builds a new one each time credentials are loaded or refetched.
 */
package com.calroto.transport.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

class TlsSocketFactory extends SSLSocketFactory {

    private final SSLContext sslContext;
    private final SSLSocketFactory socketFactory;
    final Credentials credentials;

    public TlsSocketFactory(Credentials credentials) {
        try {
            this.credentials = credentials;

            // A null SecureRandom in init selects the platform default. A GeneralSecurityException
            // from getInstance or init comes out as an unchecked IllegalStateException, which
            // callers such as connect see instead of an IOException.
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(credentials.getKeyManagers(), new TrustManager[] { createTrustManager() }, null);
            socketFactory = sslContext.getSocketFactory();

        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Authentication failed", e);
        }
    }

    /**
     * Called during construction, so each factory gets its own trust manager.
     */
    public TrustManager createTrustManager() {
        return new TlsTrustManager(this);
    }

    /**
     * Layers TLS over an already-connected socket, the form OkHttp uses; with autoClose true,
     * closing the TLS socket also closes s.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return socketFactory.createSocket(s, host, port, autoClose);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return socketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return socketFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return socketFactory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        return socketFactory.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return socketFactory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return socketFactory.createSocket(address, port, localAddress, localPort);
    }

    @Override
    public Socket createSocket() throws IOException {
        return socketFactory.createSocket();
    }

}

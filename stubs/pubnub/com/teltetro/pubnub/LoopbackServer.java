/*
 * Stand-in for PubNub's cloud (the origin pubsub-<n>.pubnub.com), a server that can't be had
 * here, and the way in to the profile pictures server's stand-in (ProfilePictures). The JVM that hosts the app reaches it by settings only: https.proxyHost=localhost,
 * https.proxyPort=<pubnub.loopback.port>, and javax.net.ssl.trustStore naming the keystore the
 * build makes, whose key this server also uses (see README, "Stand-ins").
 */
package com.teltetro.pubnub;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * An HTTP proxy on the loopback interface. A CONNECT to a PubNub origin (a host under pubnub.com,
 * port 443) is answered with 200; the proxy then ends TLS itself and serves PubNub's REST API on
 * the tunnel: subscribe (long poll with time tokens), publish, presence leave and time. The profile
 * pictures server's hosts are tunnelled the same way to ProfilePictures. Every other host is
 * refused, so the JVM's other HTTPS traffic fails as offline.
 */
public class LoopbackServer {
    public static final int DEFAULT_PORT = 48443;
    private static final String DOMAIN = ".pubnub.com";
    /** How long a subscribe is held open; the client gives up reading after 310 s. */
    private static final long HOLD_MILLIS = 280000;

    private final Channels channels = new Channels();
    private final ServerSocket serverSocket;
    private final SSLSocketFactory tls;

    /**
     * Port from -Dpubnub.loopback.port; key from -Dpubnub.loopback.keystore (default: the JVM's
     * javax.net.ssl.trustStore) with password -Dpubnub.loopback.storepass (default: the trust
     * store's password).
     */
    public LoopbackServer(int port) throws Exception {
        String keystore = System.getProperty("pubnub.loopback.keystore",
                System.getProperty("javax.net.ssl.trustStore"));
        char[] password = System.getProperty("pubnub.loopback.storepass",
                System.getProperty("javax.net.ssl.trustStorePassword", "changeit")).toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        this.tls = context.getSocketFactory();
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getByName("localhost"));
    }

    /** Runs the server alone, until the process is stopped. */
    public static void main(String[] args) throws Exception {
        LoopbackServer server = new LoopbackServer(Integer.getInteger("pubnub.loopback.port", DEFAULT_PORT));
        System.out.println("PubNub loopback proxy on localhost:" + server.serverSocket.getLocalPort());
        server.accept();
    }

    private void accept() {
        while (true) {
            try {
                Socket socket = this.serverSocket.accept();
                Thread connection = new Thread(() -> tunnel(socket), "pubnub-loopback-connection");
                connection.setDaemon(true);
                connection.start();
            }
            catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket socket) {
        try (Socket plain = socket) {
            // Read byte by byte: the TLS handshake follows the proxy request on the same stream.
            InputStream in = plain.getInputStream();
            OutputStream out = plain.getOutputStream();
            String[] request = String.valueOf(readLine(in)).split(" ");
            String header;
            while ((header = readLine(in)) != null && !header.isEmpty()) {
            }
            String target = request.length == 3 && request[0].equals("CONNECT") ? request[1] : "";
            String host = target.substring(0, Math.max(target.lastIndexOf(':'), 0));
            boolean pictures = target.endsWith(":443") && ProfilePictures.HOSTS.contains(host);
            if (!target.endsWith(DOMAIN + ":443") && !pictures) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            SSLSocket secure = (SSLSocket) this.tls.createSocket(plain, host, 443, true);
            secure.setUseClientMode(false);
            serve(secure, pictures);
        }
        catch (IOException | InterruptedException e) {
            // The client went away or closed the tunnel.
        }
    }

    /**
     * Answers HTTP/1.1 GET requests on the tunnel, keeping it open between them: PubNub's, or the
     * profile pictures server's.
     */
    private void serve(SSLSocket socket, boolean pictures) throws IOException, InterruptedException {
        InputStream in = new BufferedInputStream(socket.getInputStream());
        OutputStream out = socket.getOutputStream();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            boolean close = false;
            String header;
            while ((header = readLine(in)) != null && !header.isEmpty()) {
                close |= header.toLowerCase().equals("connection: close");
            }
            String[] request = line.split(" ");
            String path = request.length > 1 ? request[1] : "/";
            int query = path.indexOf('?');
            String[] parts = (query < 0 ? path : path.substring(0, query)).split("/");
            int status = 200;
            String body = null;
            byte[] picture = pictures ? ProfilePictures.get(query < 0 ? path : path.substring(0, query)) : null;
            if (pictures) {
                status = picture != null ? 200 : 404;
            }
            else if (parts.length == 3 && parts[1].equals("time")) {
                body = "[" + this.channels.now() + "]";
            }
            else if (parts.length == 8 && parts[1].equals("publish")) {
                // publish/<pub key>/<sub key>/<signature>/<channel>/<callback>/<message JSON>
                long token = this.channels.publish(decode(parts[3]), decode(parts[5]), decode(parts[7]));
                body = "[1,\"Sent\",\"" + token + "\"]";
            }
            else if (parts.length == 6 && parts[1].equals("subscribe")) {
                // subscribe/<sub key>/<channels, comma separated>/<callback>/<time token>
                body = this.channels.subscribe(decode(parts[2]), decode(parts[3]).split(","),
                        Long.parseLong(parts[5]), HOLD_MILLIS);
            }
            else if (parts.length == 8 && parts[1].equals("v2") && parts[7].equals("leave")) {
                // v2/presence/sub_key/<sub key>/channel/<channels>/leave
                body = "{\"status\": 200, \"message\": \"OK\", \"action\": \"leave\","
                        + " \"service\": \"Presence\"}";
            }
            else {
                status = 404;
                body = "{\"status\": 404, \"error\": true, \"message\": \"Not Found\","
                        + " \"service\": \"Loopback\"}";
            }
            byte[] bytes = pictures ? (picture != null ? picture : new byte[0]) : body.getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\n"
                    + "Content-Type: " + (pictures ? "image/png" : "text/javascript; charset=\"UTF-8\"") + "\r\n"
                    + "Content-Length: " + bytes.length + "\r\n"
                    + "Connection: " + (close ? "close" : "keep-alive") + "\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
            out.flush();
            if (close) {
                return;
            }
        }
    }

    private static String decode(String part) throws IOException {
        return URLDecoder.decode(part, "UTF-8");
    }

    /** One CRLF-ended line, or null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        return c == -1 && line.size() == 0 ? null : line.toString("UTF-8");
    }
}

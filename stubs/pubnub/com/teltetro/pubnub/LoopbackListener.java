/*
 * Stand-in for PubNub's cloud, a server that can't be had here: starts LoopbackServer for the JVM
 * that runs the tests (and the app's start), which reaches it by its https proxy settings.
 */
package com.teltetro.pubnub;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import java.io.File;
import java.net.Socket;

/**
 * Registered with surefire as a listener: if -Dpubnub.loopback.port is set, starts the server in
 * a JVM of its own (the test JVM's security providers are Robolectric's, which serve no TLS
 * server), waits until it listens, and stops it when the run ends.
 */
public class LoopbackListener extends RunListener {
    private Process server;

    @Override
    public void testRunStarted(Description description) throws Exception {
        String port = System.getProperty("pubnub.loopback.port");
        if (port == null) {
            return;
        }
        server = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"),
                "-Dpubnub.loopback.port=" + port,
                "-Djavax.net.ssl.trustStore=" + System.getProperty("javax.net.ssl.trustStore"),
                "-Djavax.net.ssl.trustStorePassword=" + System.getProperty("javax.net.ssl.trustStorePassword"),
                "-Dpictures.dir=" + System.getProperty("pictures.dir", ""),
                LoopbackServer.class.getName()).inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            try (Socket probe = new Socket("localhost", Integer.parseInt(port))) {
                return;
            } catch (java.io.IOException notYet) {
                if (!server.isAlive() || System.currentTimeMillis() > end) {
                    throw new IllegalStateException("the PubNub loopback server did not start");
                }
                Thread.sleep(50);
            }
        }
    }

    @Override
    public void testRunFinished(Result result) {
        if (server != null) {
            server.destroy();
        }
    }
}

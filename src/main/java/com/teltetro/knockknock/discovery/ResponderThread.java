/*
 * Serves one byte array to each TCP client in turn: it accepts a connection, writes the bytes,
 * closes it, and repeats until a stop is requested or the socket closes. The constructor starts
 * the thread, so it runs from creation. readTeltetroFromService on the peer parses these bytes as
 * a ParticipantCodec.
 */
package com.teltetro.knockknock.discovery;

import timber.log.Timber;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listens for incoming connections and sends the KKTeltetro in the parcel.
 */
class ResponderThread extends Thread {
    final NsdDiscoveryManager owner;
    private final ServerSocket serverSocket;
    private final byte[] responseBytes;

    /**
     * Set from another thread by requestStop and read by this one, hence atomic. It is checked
     * only between connections, so a blocked accept keeps waiting until the socket is closed.
     */
    private final AtomicBoolean stopRequested = new AtomicBoolean(false);

    public ResponderThread(NsdDiscoveryManager owner, ServerSocket serverSocket, byte[] bytes) {
        this.owner = owner;
        setName("KKNetServicesThread");
        this.serverSocket = serverSocket;
        this.responseBytes = bytes;
        start();
    }

    public boolean isStopRequested() {
        return stopRequested.get();
    }

    public void requestStop() {
        stopRequested.set(true);
    }

    @Override
    public void run() {
        Socket client = null;
        while (!isStopRequested() && serverSocket.isBound() && !serverSocket.isClosed()) {
            try {
                client = serverSocket.accept();

                OutputStream output = client.getOutputStream();
                output.write(responseBytes);

                client.close();
                client = null;
            } catch (Exception e) {
                Timber.e(e, "Socket error");
                // client is null when accept itself failed, so only an accepted connection is
                // closed here. The loop then tries again, or ends if the socket is now closed.
                if (client != null) {
                    if (!client.isClosed()) {
                        try {
                            client.close();
                        } catch (Exception exClose) {
                            Timber.e(exClose, "Failed to close socket.");
                        }
                    }
                    client = null;
                }
            }
        }

        // Closing here covers an exit through requestStop while the socket is still open.
        try {
            serverSocket.close();
        } catch (Exception e) {
            Timber.e(e, "Failed to close socket.");
        }
    }
}

/*
 * Advertises this device's participant over DNS-SD and discovers peers that do the same, with
 * checkEnabled asserting the main thread on each public entry. start binds a server socket and
 * fetches the current user; registerService then advertises a name built from the environment tag,
 * the account ID and the session time, while ResponderThread serves the encoded participant bytes.
 * startDiscovery browses the same service type. Found names are filtered, resolved and read over a
 * socket, then MomentsAPI is asked for the peer's state, which goes to the listeners. sessionStart
 * and discoverySession let late callbacks see that their session ended; 0 means none is active.
 */
package com.teltetro.knockknock.discovery;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.teltetro.core.TeltetroCore;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.moments.ParticipantCodec;
import timber.log.Timber;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashSet;
import java.util.IdentityHashMap;

public class NsdDiscoveryManager {
    private final NsdManager nsdManager;
    private boolean started = false;
    /**
     * These are used to determine whether callbacks have expired.
     */
    long sessionStart = 0;

    private ServerSocket serverSocket = null;
    private NsdServiceInfo registeredInfo = null;
    private NsdManager.RegistrationListener registrationListener = null;
    private ResponderThread responderThread = null;

    private boolean discovering = false;
    /**
     * Millisecond timestamp set by startDiscovery and reset to 0 by stopDiscovery.
     * DiscoveryCallback, ResolveCallback and their tasks compare their own copy with it.
     */
    long discoverySession = 0;
    private NsdManager.DiscoveryListener discoveryListener = null;
    /**
     * Names already taken for resolution in this discovery session, so each name is resolved at
     * most once until stopDiscovery clears the set.
     */
    final HashSet<String> seenServices = new HashSet<>();

    /**
     * Identity map used as a set: one listener object is stored once, while distinct objects that
     * compare equal are all kept.
     */
    final IdentityHashMap<ParticipantListener, ParticipantListener> listeners = new IdentityHashMap<>();

    public NsdDiscoveryManager(NsdManager manager) {
        nsdManager = manager;
    }

    public void addListener(ParticipantListener listener) {
        TeltetroCore.checkMainThread();
        listeners.put(listener, listener);
    }

    /**
     * Looks up the peer's state by account ID. ParticipantStateCallback forwards a successful
     * result to every listener.
     */
    void requestParticipantState(KKTeltetro teltetro) {
        MomentsAPI.getInstance().fetchParticipantState(teltetro.getAccountID(), new ParticipantStateCallback(this, teltetro));
    }

    private boolean checkEnabled() {
        TeltetroCore.checkMainThread();
        TeltetroCore.checkCoreReady();
        return false;
    }

    public void start() {
        if (!checkEnabled() || started) return;

        started = true;
        // The start time doubles as the session token. SessionExpiryTask restarts advertising
        // after 120000 ms if this session is still current, which keeps the name's timestamp well
        // inside the 240000 ms age limit in shouldIgnoreService.
        long session = System.currentTimeMillis();
        sessionStart = session;
        TeltetroCore.getInstance().postRunnableDelayed(new SessionExpiryTask(this, session), 120000L);

        try {
            // Port 0 lets the system pick a free port, which registerService later advertises
            // through getLocalPort. 20 is the accept backlog.
            serverSocket = new ServerSocket(0, 20);
        } catch (Exception e) {
            Timber.e(e, "Failed to bind socket.");
            // Clearing started lets a later start try again. sessionStart stays set, so the
            // pending SessionExpiryTask still matches this session.
            started = false;
            return;
        }

        // Registration waits for the current user, because the name and the response bytes come
        // from it. The callback drops the result if the session changed in the meantime.
        TeltetroAPI.getInstance().fetchCurrentUser(new SelfTeltetroFetchCallback(this, session));
    }

    /**
     * Returns a fixed tag for each known environment and a fallback for any other value. A peer's
     * name passes shouldIgnoreService only if its tag matches.
     */
    private String getEnvironmentTag() {
        String tag;
        switch (TeltetroCore.getInstance().getEnvironment()) {
            case QA:
                tag = "6FA7E3AE2936";
                break;
            case STAGING:
                tag = "B9294080A238";
                break;
            case PROD:
                tag = "7FA1ACEE3E28";
                break;
            default:
                tag = "D3B1E67613E8";
        }
        return tag;
    }

    /**
     * Builds four space-separated fields. For account 42 and sessionStart 5000 ms, the fields are
     * the tag, 42, 5, and a random value below Integer.MAX_VALUE that varies the name between
     * registrations.
     */
    private String buildServiceName(KKTeltetro teltetro) {
        return String.format("%s %d %d %d",
                getEnvironmentTag(),
                teltetro.getAccountID(),
                sessionStart / 1000,
                (long) (Math.random() * Integer.MAX_VALUE));
    }

    /**
     * Rejects a name that is empty, does not have exactly four fields, comes from another
     * environment, comes from this account, or has a session second older than 240000 ms. Example:
     * with now at 300000 ms, a third field of 50 gives 50000, which is below 60000, so the name is
     * ignored.
     */
    boolean shouldIgnoreService(String serviceName) {
        if (serviceName == null || serviceName.isEmpty())
            return true;

        String[] parts = serviceName.split(" ");
        if (parts.length != 4 || !parts[0].equals(getEnvironmentTag()))
            return true;

        long myAccount = TeltetroAPI.getInstance().getAccountId();
        if (Long.parseLong(parts[1]) == myAccount)
            return true;

        long now = System.currentTimeMillis();
        long then = Long.parseLong(parts[2]) * 1000;
        return then < now - 240000L;
    }

    /**
     * The ResponderThread constructor starts the thread, so it accepts on serverSocket before the
     * name is registered. The listener carries sessionStart, so only this session's failure leads
     * to a retry.
     */
    final void registerService(KKTeltetro teltetro) {
        responderThread = new ResponderThread(this, serverSocket, teltetro.getParcelParticipant().getParticipant().toByteArray());

        registeredInfo = new NsdServiceInfo();
        registeredInfo.setServiceType("_knockknock._tcp");
        registeredInfo.setServiceName(buildServiceName(teltetro));
        registeredInfo.setPort(serverSocket.getLocalPort());

        long session = sessionStart;
        registrationListener = new RegistrationCallback(this, session);
        nsdManager.registerService(registeredInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener);
    }

    /**
     * Zeroing sessionStart expires the pending SessionExpiryTask, SelfTeltetroFetchCallback and
     * registration retries of the old session.
     */
    public void stop() {
        if (!checkEnabled()) return;

        started = false;
        sessionStart = 0;

        if (serverSocket != null) {
            try {
                // Closing the socket also makes a blocked accept in ResponderThread throw, after
                // which its loop sees the closed socket and ends.
                serverSocket.close();
            } catch (Exception e) {
                Timber.e(e, "Failed to close socket.");
            }
        }

        if (responderThread != null)
            responderThread.requestStop();

        if (registeredInfo != null) {
            try {
                // NsdManager throws IllegalArgumentException for a listener it does not hold. The
                // exception is logged, and the fields below are cleared anyway.
                nsdManager.unregisterService(registrationListener);
            } catch (IllegalArgumentException e) {
                Timber.e(e, "Registration listener was not registered.");
            }
            registeredInfo = null;
            registrationListener = null;
        }
    }

    /**
     * The current time becomes the discovery session. The DiscoveryCallback created here keeps it,
     * so events arriving after stopDiscovery or a restart can be discarded.
     */
    public void startDiscovery() {
        if (!checkEnabled() || discovering) return;

        discovering = true;
        discoverySession = System.currentTimeMillis();

        long session = discoverySession;
        discoveryListener = new DiscoveryCallback(this, session);
        nsdManager.discoverServices("_knockknock._tcp", NsdManager.PROTOCOL_DNS_SD, discoveryListener);
    }

    /**
     * The resolve listener copies the discovery session, so ResolvedServiceTask drops a resolve
     * that finishes after discovery stopped or restarted.
     */
    void resolveServiceInfo(NsdServiceInfo serviceInfo) {
        long session = discoverySession;
        NsdManager.ResolveListener resolveCallback = new ResolveCallback(this, session);
        nsdManager.resolveService(serviceInfo, resolveCallback);
    }

    /**
     * Connects to the resolved host and port and parses one ParticipantCodec from the stream that
     * the peer's ResponderThread writes. Any exception, including a failed connect or parse, is
     * logged and yields null. The finally block closes the socket even when parsing throws.
     */
    KKTeltetro readTeltetroFromService(NsdServiceInfo info) {
        try {
            Socket socket = new Socket(info.getHost(), info.getPort(), null, 0);
            ParticipantCodec participant;
            try {
                participant = ParticipantCodec.parseFrom(socket.getInputStream());
            } finally {
                socket.close();
            }
            return new KKTeltetro(participant);
        } catch (Exception e) {
            Timber.e(e, "Got exception reading teltetro from service.");
            return null;
        }
    }

    /**
     * Resetting discoverySession to 0 expires every callback and task of the old session. Clearing
     * seenServices lets the same names be resolved again next session.
     */
    public void stopDiscovery() {
        if (!checkEnabled()) return;

        if (discoveryListener != null) {
            try {
                nsdManager.stopServiceDiscovery(discoveryListener);
            } catch (IllegalArgumentException e) {
                Timber.e(e, "Discovery listener was not registered.");
            }
            discoveryListener = null;
        }
        discovering = false;
        discoverySession = 0;
        seenServices.clear();
    }
}

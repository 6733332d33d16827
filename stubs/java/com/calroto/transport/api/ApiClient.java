/*
 * Stand-in for the messaging SDK's API client (not in the tree): the hub that runs the tree's
 * request classes over HttpClient against the configured server, signs them through
 * Authentication, reads their bodies in the client's body format, and keeps one push stream open
 * after each successful request. No SDK server exists here, so calls fail as unreachable.
 */
package com.calroto.transport.api;

import com.calroto.transport.auth.Authentication;
import com.calroto.transport.http.HttpClient;
import com.calroto.transport.http.HttpMethod;
import com.calroto.transport.thrift.sync.Content;
import com.calroto.transport.thrift.sync.PushTokenType;
import com.calroto.transport.thrift.sync.StreamMetadata;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TJSONProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.json.JSONException;

public class ApiClient {

    /** Where the API and the auth service answer. */
    public static class Config {
        private final URL baseUrl;
        private final URL authUrl;

        public Config(URL baseUrl, URL authUrl) {
            this.baseUrl = baseUrl;
            this.authUrl = authUrl;
        }

        public URL baseUrl() {
            return baseUrl;
        }

        public URL authUrl() {
            return authUrl;
        }
    }

    /** Whether a failed push stream is opened again. */
    public interface ErrorPolicy {
        boolean shouldRetry(Throwable failure);
    }

    static final Pattern pushPathPattern = Pattern.compile("/push/streams/([0-9a-fA-F-]{36})/events");

    public final HttpClient connection;
    public final Config config;
    public final Authentication session;
    final ClientIdentity identity;
    final String protocol;
    final ErrorPolicy errorPolicy;
    private final TProtocolFactory protocolFactory;
    private final SyncSession syncSession;
    volatile Call pendingRequest;
    volatile CountDownLatch initLatch;

    public ApiClient(ClientIdentity identity, Config config, BodyFormat format, SyncSession syncSession) {
        this.identity = identity;
        this.config = config;
        this.syncSession = syncSession;
        this.protocolFactory = format == BodyFormat.JSON ? new TJSONProtocol.Factory() : new TCompactProtocol.Factory();
        this.protocol = format == BodyFormat.JSON ? "application/vnd.layer+json" : "application/vnd.layer+thrift";
        this.errorPolicy = new ErrorPolicy() {
            @Override
            public boolean shouldRetry(Throwable failure) {
                return failure instanceof IOException && !(failure instanceof SSLException);
            }
        };
        this.session = new Authentication(this);
        this.connection = new HttpClient(identity, 4, null, session);
    }

    public ClientIdentity identity() {
        return identity;
    }

    public String path(String path) {
        return path;
    }

    public Map<String, List<String>> headers() {
        Map<String, List<String>> headers = new HashMap<>();
        List<String> type = new ArrayList<>();
        type.add(protocol);
        headers.put("Accept", type);
        return headers;
    }

    public Map<String, List<String>> authHeaders() {
        return headers();
    }

    public TSerializer serializer() {
        return new TSerializer(protocolFactory);
    }

    UUID userId() {
        try {
            return identity.getUserId() == null ? null : UUID.fromString(identity.getUserId());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Fails on a challenge or an error status; otherwise reads the whole body. */
    static ResponseReader readResponse(ApiClient client, Response response) throws SyncException, IOException {
        int code = response.code();
        if (code == 401 && HttpClient.hasAuthChallenge(response)) {
            throw new SyncException(SyncErrorType.RETRYABLE_CHALLENGE, ErrorReason.UNAUTHORIZED,
                    "Authentication challenge");
        }
        if (code >= 400) {
            throw new SyncException(code >= 500 ? SyncErrorType.RETRYABLE_UNKNOWN : SyncErrorType.UNRECOVERABLE,
                    ErrorReason.fromStatusCode(code), "Status " + code);
        }
        return new ResponseReader(client.protocolFactory, response.body() == null ? null : response.body().bytes());
    }

    /** Opens the push stream unless one is already open. */
    synchronized void sync() throws SyncException {
        if (pendingRequest != null || connection.getPendingRequests() == null) return;
        initLatch = new CountDownLatch(1);
        pendingRequest = connection.executeWithoutTimeout(config.authUrl(), HttpMethod.POST, path("init"),
                headers(), null, new PushHandler(this, syncSession), new ResponseCallback(this));
    }

    public void connect() throws SyncException, IOException, JSONException {
        connection.connect();
        sync();
    }

    public void disconnect() {
        cancelPush();
        connection.disconnect();
    }

    public void authenticate() throws SyncException {
        try {
            new SyncExecutor(this).addExpectedStatus(200, 204).execute(new InitSyncRequest(this, true));
        } catch (JSONException e) {
            throw new SyncException(SyncErrorType.UNRECOVERABLE, ErrorReason.INVALID_REQUEST, e.getMessage(), e);
        }
    }

    public void deauthenticate() throws SyncException, JSONException {
        if (session.currentSession() != null) {
            new SyncExecutor(this).execute(new SessionStatusRequest(this, true));
        }
    }

    public void beginPush() throws SyncException {
        sync();
    }

    public synchronized void cancelPush() {
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
    }

    public Integer getPendingCount() {
        return connection.getPendingRequests();
    }

    public boolean setPushToken(String token) throws SyncException, JSONException {
        return Boolean.TRUE.equals(new SyncExecutor(this).addExpectedStatus(200, 201, 204)
                .execute(new RegisterPushTokenRequest(this, token, PushTokenType.GCM)));
    }

    public Map getBlockedUsers() throws SyncException, JSONException {
        return (Map) new SyncExecutor(this).addExpectedStatus(200).execute(new GetBlockedUsersRequest(this));
    }

    public void blockUser(String userId) throws SyncException, JSONException {
        new SyncExecutor(this).addExpectedStatus(200, 201, 204).execute(new BlockUserRequest(this, userId));
    }

    public void unblockUser(String userId) throws SyncException, JSONException {
        new SyncExecutor(this).addExpectedStatus(200, 204).execute(new UnblockUserRequest(this, userId));
    }

    public List<Stream> getStreams(UUID userId) throws SyncException, JSONException {
        return (List<Stream>) new SyncExecutor(this).addExpectedStatus(200).execute(new ListUserStreamsRequest(this, userId));
    }

    public Stream createStream(Stream stream) throws SyncException, JSONException {
        return (Stream) new SyncExecutor(this).addExpectedStatus(200, 201).execute(new CreateStreamRequest(this, stream));
    }

    public void deleteStream(UUID streamId) throws SyncException, JSONException {
        new SyncExecutor(this).addExpectedStatus(200, 204).execute(new DeleteStreamRequest(this, streamId));
    }

    public StreamMetadata getStreamMetadata(UUID streamId, Long since) throws SyncException, JSONException {
        return (StreamMetadata) new SyncExecutor(this).addExpectedStatus(200)
                .execute(new GetStreamMetadataRequest(this, since, streamId));
    }

    public StreamMetadata patchStreamMetadata(UUID streamId, StreamMetadata patch, Long since) throws SyncException, JSONException {
        return (StreamMetadata) new SyncExecutor(this).addExpectedStatus(200)
                .execute(new UpdateStreamMetadataRequest(this, since, streamId, patch));
    }

    public Content getContent(UUID streamId, int eventIndex, int contentIndex) throws SyncException, JSONException {
        return (Content) new SyncExecutor(this).addExpectedStatus(200)
                .execute(new GetContentRequest(this, streamId, eventIndex, contentIndex));
    }

    /** Announces an upload; the answer is the URL the content is then put to. */
    public String postContent(String contentType, long contentLength, UUID streamId) throws SyncException, JSONException {
        return (String) new SyncExecutor(this).addExpectedStatus(201)
                .execute(new UploadContentRequest(this, contentType, contentLength, streamId));
    }

    public RequestHandle fetchEvent(UUID streamId, int seq, ResultCallback<MessageEvent> callback) throws SyncException {
        return new RequestHandle(new AsyncExecutor(this, callback).setExpectedStatus(200)
                .execute(new GetEventAsyncRequest(this, streamId, seq)));
    }

    public RequestHandle postEvent(UUID streamId, MessageEvent event, ResultCallback<MessageEvent> callback) throws SyncException {
        return new RequestHandle(new AsyncExecutor(this, callback).setExpectedStatus(201)
                .execute(new SendEventAsyncRequest(this, event, streamId)));
    }
}

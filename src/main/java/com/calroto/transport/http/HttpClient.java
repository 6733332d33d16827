/*
 * Wraps an OkHttp client that speaks TLS with client credentials and builds requests carrying
 * identity headers, an optional Authorization header and caller headers. connect must run first:
 * it loads credentials and creates the client, and requests made before then throw
 * IllegalStateException. Every request path funnels into the seven-argument execute, which only
 * builds a Call. The synchronous variants run that Call, retry once after an SSLException using
 * freshly fetched credentials, and hand the response to handleResponse so the authenticator sees
 * challenges and handshakes. The asynchronous variants enqueue the Call instead and skip that
 * response handling.
 */
package com.calroto.transport.http;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.ConnectionPool;
import com.squareup.okhttp.Dispatcher;
import com.squareup.okhttp.Handshake;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.PushListener;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.calroto.transport.api.ClientIdentity;
import com.calroto.transport.util.UrlUtils;
import com.calroto.util.concurrent.NamedThreadPoolExecutor;

import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;

import org.json.JSONException;

public class HttpClient {

    /**
     * Null until connect; created once by ensureClient and reused afterwards, and its null check
     * is what the Not connected errors test.
     */
    protected OkHttpClient httpClient;
    protected ClientIdentity identity;
    protected Authenticator authenticator;
    protected ExecutorService executor;
    /**
     * Read only when ensureClient first builds the client, so a cache set after connect is never
     * used.
     */
    protected Cache responseCache;
    protected HostnameVerifier hostnameVerifier;

    /**
     * One more than the constructor argument; it caps both total and per-host concurrent calls and
     * sizes the default executor, so an argument of 4 allows 5 concurrent calls.
     */
    private final int poolSize;

    /**
     * Works before or after connect: the value is kept for connect to apply and is pushed to the
     * live client at once if one exists.
     */
    public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
        if (httpClient != null) {
            httpClient.setHostnameVerifier(hostnameVerifier);
        }
    }

    /**
     * The authenticator must not be null, since connect and every request call it. A null
     * executorService makes a NamedThreadPoolExecutor sized to the enlarged pool.
     */
    public HttpClient(ClientIdentity identity, int poolSize, ExecutorService executorService, final Authenticator authenticator) {
        this.identity = identity;
        this.poolSize = poolSize + 1;
        this.executor = executorService == null ?
                new NamedThreadPoolExecutor("Transport", this.poolSize, 10000L, TimeUnit.MILLISECONDS) : executorService;
        this.authenticator = authenticator;
    }

    public void setResponseCache(Cache responseCache) {
        this.responseCache = responseCache;
    }

    /**
     * Uses loadCredentials, not fetchCredentials. Calling it again keeps the same client,
     * dispatcher and cache but swaps in a socket factory built from the newly loaded credentials.
     */
    public void connect() throws IOException, JSONException {
        Credentials credentials = authenticator.loadCredentials();
        ensureClient(credentials);
        if (httpClient != null && hostnameVerifier != null) {
            httpClient.setHostnameVerifier(hostnameVerifier);
        }
    }

    /**
     * Cancels the calls tagged with this instance; the client itself is kept, so requests can be
     * made again without reconnecting.
     */
    public void disconnect() {
        if (httpClient != null && httpClient.getDispatcher() != null) {
            httpClient.cancel(this);
        }
    }

    /**
     * Null before connect, otherwise running plus queued calls on the dispatcher, e.g. 3 running
     * and 2 waiting gives 5.
     */
    public Integer getPendingRequests() {
        return (httpClient != null && httpClient.getDispatcher() != null)
                ? httpClient.getDispatcher().getRunningCallCount() + httpClient.getDispatcher().getQueuedCallCount() : null;
    }

    /**
     * Synchronized so that connect and an SSL retry on another thread cannot both see httpClient
     * as null and build two clients.
     */
    protected synchronized OkHttpClient ensureClient(Credentials credentials) {
        // A new factory is made on every call, so new TLS connections use the credentials passed
        // most recently.
        TlsSocketFactory socketFactory = new TlsSocketFactory(credentials);
        if (httpClient == null) {
            // Asynchronous calls run on executor; both limits equal poolSize, so one host may use
            // the whole pool.
            Dispatcher connectionPool = new Dispatcher(executor);
            connectionPool.setMaxRequests(poolSize);
            connectionPool.setMaxRequestsPerHost(poolSize);

            // At most one idle connection is kept for reuse, for up to 60000 ms.
            ConnectionPool retryPolicy = new ConnectionPool(1, 60000L);

            // SPDY/3 is preferred with HTTP/1.1 as fallback; OkHttp requires HTTP/1.1 to be in
            // this list.
            httpClient = new OkHttpClient()
                    .setSslSocketFactory(socketFactory)
                    .setDispatcher(connectionPool)
                    .setConnectionPool(retryPolicy)
                    .setCache(responseCache)
                    .setProtocols(Arrays.asList(Protocol.SPDY_3, Protocol.HTTP_1_1))
                    .setAuthenticator((com.squareup.okhttp.Authenticator) null);
            // These 20-second limits apply to every call except those made through
            // executeWithoutTimeout.
            httpClient.setConnectTimeout(20000, TimeUnit.MILLISECONDS);
            httpClient.setReadTimeout(20000, TimeUnit.MILLISECONDS);
        } else {
            // Only the socket factory changes; the dispatcher, pool, cache and timeouts keep their
            // first settings.
            httpClient.setSslSocketFactory(socketFactory);
        }
        return httpClient;
    }

    public Response get(URL host, String path, Map<String,List<String>> headers) throws IOException, JSONException {
        return get(host, path, headers, true);
    }

    public Response get(URL host, String path, Map<String,List<String>> headers, boolean handleAuthChallenge) throws IOException, JSONException {
        return execute(host, HttpMethod.GET, path, headers, null, handleAuthChallenge);
    }

    /**
     * Unlike get, post, patch and delete go through the overload that passes handleAuthChallenge
     * false, so a 401 challenge on them never reaches setChallenge.
     */
    public Response post(URL host, String path, Map<String,List<String>> headers, RequestBody body) throws IOException, JSONException {
        return execute(host, HttpMethod.POST, path, headers, body);
    }

    public Response patch(URL host, String path, Map<String,List<String>> headers, RequestBody body) throws IOException, JSONException {
        return execute(host, HttpMethod.PATCH, path, headers, body);
    }

    public Response delete(URL host, String path, Map<String,List<String>> headers, RequestBody body) throws IOException, JSONException {
        return execute(host, HttpMethod.DELETE, path, headers, body);
    }

    public Call getAsync(URL host, String path, Map<String,List<String>> headers,
                                  Callback responseListener) {
        return executeAsync(host, HttpMethod.GET, path, headers, null, null, responseListener);
    }

    public Call postAsync(URL host, String path, Map<String,List<String>> headers,
                                   RequestBody data, Callback callback) {
        return executeAsync(host, HttpMethod.POST, path, headers, data, null, callback);
    }

    /**
     * Uses the shared client field, so it throws IllegalStateException before connect.
     */
    public Call execute(URL host, HttpMethod method, String path,
                                                Map<String,List<String>> headers, RequestBody data, PushListener progressListener) {
        return execute(host, method, path, headers, data, progressListener, httpClient);
    }

    public Call execute(URL host, HttpMethod method, String path,
                                 Map<String,List<String>> headers, RequestBody data, PushListener progressListener,
                                 OkHttpClient httpClient) {
        // Tests the client parameter, which hides the field of the same name.
        if (httpClient == null) throw new IllegalStateException("Not connected");

        URL url = UrlUtils.resolve(host, path);
        // The tag set here is what disconnect cancels by.
        Request.Builder request = identity.applyHeaders(new Request.Builder())
                .method(method.name(), data)
                .url(url)
                .tag(this);

        // Read fresh for each request, so whatever the authenticator holds when the request is
        // built is the value sent.
        String authorization = authenticator.getAuthorization();
        if (authorization != null) {
            request.addHeader("Authorization", authorization);
        }
        // Caller headers come last and addHeader appends, so a caller's User-Agent adds a second
        // value instead of replacing the identity one. The map must not be null.
        addHeaders(request, headers);

        if (progressListener != null) {
            request.tag(progressListener);
        }

        // newCall only creates the Call; nothing is sent until execute or enqueue is called on it.
        return httpClient.newCall(request.build());
    }

    /**
     * Returns as soon as the call is queued; responseListener runs later on a dispatcher thread.
     */
    public Call executeAsync(URL host, HttpMethod method, String path, Map<String,List<String>> headers,
                                      RequestBody data, PushListener progressListener, Callback responseListener) {
        Call request = execute(host, method, path, headers, data, progressListener);
        request.enqueue(responseListener);
        return request;
    }

    public Call executeWithoutTimeout(URL host, HttpMethod method, String path,Map<String,List<String>> headers,
                                      RequestBody data, PushListener progressListener, Callback responseListener) {
        if (httpClient == null) throw new IllegalStateException("Not connected");
        // Timeouts are zeroed on a clone, which OkHttp treats as no limit, so the shared client
        // keeps its 20-second settings.
        OkHttpClient client = httpClient.clone();
        client.setConnectTimeout(0, TimeUnit.MILLISECONDS);
        client.setReadTimeout(0, TimeUnit.MILLISECONDS);

        Call request = execute(host, method, path, headers, data, progressListener, client);
        request.enqueue(responseListener);
        return request;
    }

    public Response execute(URL host, HttpMethod method, String path,
                                             Map<String,List<String>> headers, RequestBody data) throws IOException, JSONException {
        // Starts with one SSL retry allowed and never forwards 401 challenges.
        return executeWithRetry(host, method, path, headers, data, 1, false);
    }

    public Response execute(URL host, HttpMethod method, String path,
                      Map<String,List<String>> headers, RequestBody data, boolean handleAuthChallenge) throws IOException, JSONException {
        return executeWithRetry(host, method, path, headers, data, 1, handleAuthChallenge);
    }

    /**
     * On IOException the response body is closed and the call cancelled before handleSslRetry
     * decides. Starting with a count of 1, a request runs at most twice: the first SSLException
     * lowers the count to 0 and the retry's failure is rethrown. Non-IO failures such as
     * IllegalStateException pass straight through.
     */
    private Response executeWithRetry(URL host, HttpMethod method, String path,
                                             Map<String,List<String>> headers, RequestBody data,
                                             int sslRetryCount, boolean handleAuthChallenge) throws IOException, JSONException {
        Call request = null;
        Response response = null;
        try {
            request = execute(host, method, path, headers, data, null);
            response = request.execute();
            return handleResponse(response, handleAuthChallenge);

        } catch (IOException e) {
            if (response != null) {
                // An error while closing is printed and swallowed so that the original IOException
                // still drives the retry decision.
                try { response.body().close(); } catch (Exception exception) {exception.printStackTrace(); }
            }
            if (request != null) {
                request.cancel();
            }

            sslRetryCount = handleSslRetry(sslRetryCount, e);
            return executeWithRetry(host, method, path, headers, data, sslRetryCount, handleAuthChallenge);
        }
    }

    /**
     * Rethrows the exception unless it is an SSLException and retries remain; otherwise it fetches
     * new credentials, re-keys the client and returns the count lowered by one. Errors from
     * fetchCredentials end the retry.
     */
    public int handleSslRetry(int sslRetryCount, IOException e) throws IOException, JSONException {
        if (sslRetryCount <= 0) {
            throw e;
        }
        if (!(e instanceof SSLException)) {
            throw e;
        }

        // Re-auth and update the socket factory
        Credentials credentials = authenticator.fetchCredentials();
        ensureClient(credentials);
        sslRetryCount--;

        return sslRetryCount;
    }

    public static boolean hasAuthChallenge(Response response) {
        return response.header("WWW-Authenticate") != null;
    }

    /**
     * Returns the same response with its body still open; closing it is the caller's job.
     */
    public Response handleResponse(Response response, boolean handleAuthChallenge) {
        // A 401 without WWW-Authenticate, or with handleAuthChallenge false, changes nothing. Any
        // other status, success or not, passes response.handshake() to setCallback.
        if (response.code() == 401) {
            if (hasAuthChallenge(response) && handleAuthChallenge) {
                authenticator.setChallenge(response.header("WWW-Authenticate"));
            }
        } else {
            // handshake() is null for a plain HTTP response, and that null is passed on unchanged.
            Handshake callback = response.handshake();
            authenticator.setCallback(callback);
        }
        return response;
    }

    /**
     * Each list value becomes its own header line, so {"Accept": ["a", "b"]} sends two Accept
     * headers; an empty map adds nothing.
     */
    private void addHeaders(Request.Builder request, Map<String,List<String>> headers) {
        for (Map.Entry<String,List<String>> entry: headers.entrySet()) {
            for (String value: entry.getValue()) {
                request.addHeader(entry.getKey(), value);
            }
        }
    }
}

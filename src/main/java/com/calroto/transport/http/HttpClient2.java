package com.calroto.transport.http;

import com.b.a.ab;
import com.b.a.ad;
import com.b.a.am;
import com.b.a.ao;
import com.b.a.ap;
import com.b.a.as;
import com.b.a.at;
import com.b.a.av;
import com.b.a.f_2;
import com.b.a.j_2;
import com.b.a.n;
import com.b.a.u;
import com.b.a.v;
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

public class HttpClient2 {

    protected am httpClient;
    protected ClientIdentity identity;
    protected Authenticator authenticator;
    protected ExecutorService executor;
    protected u responseCache;
    protected HostnameVerifier hostnameVerifier;

    private final int poolSize;

    public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        // The verifier is stored so connect() reapplies it, whether it is set before or after the
        // client exists.
        this.hostnameVerifier = hostnameVerifier;
        if (httpClient != null) {
            httpClient.a(hostnameVerifier);
        }
    }

    public HttpClient2(ClientIdentity identity, int poolSize, ExecutorService executorService, final Authenticator authenticator) {
        this.identity = identity;
        // One more than requested, e.g. 4 gives 5; the same value sizes the default executor and
        // both settings of the first client.
        this.poolSize = poolSize + 1;
        // The default executor is built only when the caller passes null.
        this.executor = executorService == null ?
                new NamedThreadPoolExecutor("Transport", this.poolSize, 10000L, TimeUnit.MILLISECONDS) : executorService;
        this.authenticator = authenticator;
    }

    public void setResponseCache(u responseCache) {
        this.responseCache = responseCache;
    }

    public void connect() throws IOException, JSONException {
        Credentials credentials = authenticator.loadCredentials();
        ensureClient(credentials);
        if (httpClient != null && hostnameVerifier != null) {
            httpClient.a(hostnameVerifier);
        }
    }

    /**
     * Does nothing before connect(). httpClient stays set, so a later connect() reuses it.
     */
    public void disconnect() {
        if (httpClient != null && httpClient.m() != null) {
            httpClient.m().d();
        }
    }

    /**
     * Null, not zero, when not connected.
     */
    public Integer getPendingRequests() {
        return (httpClient != null && httpClient.m() != null) ? httpClient.m().c() : null;
    }

    /**
     * Synchronized so the first-build check cannot race. Only the first call builds the client.
     * Later calls keep the existing client and pass it a socket factory made from the new
     * credentials.
     */
    protected synchronized am ensureClient(Credentials credentials) {
        TlsSocketFactory socketFactory = new TlsSocketFactory(credentials);
        if (httpClient == null) {
            ab connectionPool = new ab(executor);
            connectionPool.a(poolSize);
            connectionPool.b(poolSize);

            // responseCache is read only here, so set it before the first connect(). Changes after
            // that never reach the client.
            v retryPolicy = new v(1, 60000L, responseCache);

            httpClient = new am()
                    .a(socketFactory)
                    .a(connectionPool)
                    .a(retryPolicy)
                    .a(Arrays.asList(ao.SPDY_3, ao.HTTP_1_1))
                    .a((f_2) null);
            httpClient.a(20000, TimeUnit.MILLISECONDS);
            httpClient.b(20000, TimeUnit.MILLISECONDS);
        } else {
            httpClient.a(socketFactory);
        }
        return httpClient;
    }

    public av get(URL host, String path, Map<String,List<String>> headers) throws IOException, JSONException {
        return get(host, path, headers, true);
    }

    public av get(URL host, String path, Map<String,List<String>> headers, boolean handleAuthChallenge) throws IOException, JSONException {
        return execute(host, HttpMethod.GET, path, headers, null, handleAuthChallenge);
    }

    public av post(URL host, String path, Map<String,List<String>> headers, at body) throws IOException, JSONException {
        return execute(host, HttpMethod.POST, path, headers, body);
    }

    public av patch(URL host, String path, Map<String,List<String>> headers, at body) throws IOException, JSONException {
        return execute(host, HttpMethod.PATCH, path, headers, body);
    }

    public av delete(URL host, String path, Map<String,List<String>> headers, at body) throws IOException, JSONException {
        return execute(host, HttpMethod.DELETE, path, headers, body);
    }

    public j_2 getAsync(URL host, String path, Map<String,List<String>> headers,
                                  n responseListener) {
        return executeAsync(host, HttpMethod.GET, path, headers, null, null, responseListener);
    }

    public j_2 postAsync(URL host, String path, Map<String,List<String>> headers,
                                   at data, n callback) {
        return executeAsync(host, HttpMethod.POST, path, headers, data, null, callback);
    }

    public j_2 execute(URL host, HttpMethod method, String path,
                                                Map<String,List<String>> headers, at data, ap progressListener) {
        return execute(host, method, path, headers, data, progressListener, httpClient);
    }

    public j_2 execute(URL host, HttpMethod method, String path,
                                 Map<String,List<String>> headers, at data, ap progressListener,
                                 am httpClient) {
        // Reached when connect() never ran, because httpClient is only assigned in ensureClient.
        if (httpClient == null) throw new IllegalStateException("Not connected");

        URL url = UrlUtils.resolve(host, path);
        as request = identity.applyHeaders(new as())
                .a(method.name(), data)
                .a(url);

        // Header order: identity headers, then Authorization, then caller headers.
        String authorization = authenticator.getAuthorization();
        if (authorization != null) {
            request.b("Authorization", authorization);
        }
        // headers must be non-null, and so must each value list. An empty map adds nothing.
        addHeaders(request, headers);

        if (progressListener != null) {
            request.a(progressListener);
        }

        return httpClient.a(request.b());
    }

    public j_2 executeAsync(URL host, HttpMethod method, String path, Map<String,List<String>> headers,
                                      at data, ap progressListener, n responseListener) {
        j_2 request = execute(host, method, path, headers, data, progressListener);
        request.a(responseListener);
        return request;
    }

    public j_2 executeWithoutTimeout(URL host, HttpMethod method, String path,Map<String,List<String>> headers,
                                      at data, ap progressListener, n responseListener) {
        if (httpClient == null) throw new IllegalStateException("Not connected");
        am client = httpClient.w();
        // Zero here, against 20000 ms in ensureClient.
        client.a(0, TimeUnit.MILLISECONDS);

        j_2 request = execute(host, method, path, headers, data, progressListener, client);
        request.a(responseListener);
        return request;
    }

    /**
     * Sync POST, PATCH and DELETE pass false, so their 401 challenges never reach the
     * authenticator. GET passes true unless told otherwise.
     */
    public av execute(URL host, HttpMethod method, String path,
                                             Map<String,List<String>> headers, at data) throws IOException, JSONException {
        // A count of 1 allows one retry after an SSLException. A second SSLException has count 0
        // and is rethrown, which bounds the recursion.
        return executeWithRetry(host, method, path, headers, data, 1, false);
    }

    public av execute(URL host, HttpMethod method, String path,
                      Map<String,List<String>> headers, at data, boolean handleAuthChallenge) throws IOException, JSONException {
        return executeWithRetry(host, method, path, headers, data, 1, handleAuthChallenge);
    }

    private av executeWithRetry(URL host, HttpMethod method, String path,
                                             Map<String,List<String>> headers, at data,
                                             int sslRetryCount, boolean handleAuthChallenge) throws IOException, JSONException {
        j_2 request = null;
        av response = null;
        try {
            request = execute(host, method, path, headers, data, null);
            response = request.a();
            return handleResponse(response, handleAuthChallenge);

        } catch (IOException e) {
            if (response != null) {
                try { response.f().close(); } catch (Exception exception) {exception.printStackTrace(); }
            }
            if (request != null) {
                request.b();
            }

            // Any IOException that is not an SSLException is rethrown here unchanged.
            sslRetryCount = handleSslRetry(sslRetryCount, e);
            return executeWithRetry(host, method, path, headers, data, sslRetryCount, handleAuthChallenge);
        }
    }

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

    public static boolean hasAuthChallenge(av response) {
        return response.a("WWW-Authenticate") != null;
    }

    public av handleResponse(av response, boolean handleAuthChallenge) {
        // A 401 without WWW-Authenticate, or with handleAuthChallenge false, changes nothing. Any
        // other status, success or not, passes response.e() to setCallback.
        if (response.c() == 401) {
            if (hasAuthChallenge(response) && handleAuthChallenge) {
                authenticator.setChallenge(response.a("WWW-Authenticate"));
            }
        } else {
            ad callback = response.e();
            authenticator.setCallback(callback);
        }
        return response;
    }

    private void addHeaders(as request, Map<String,List<String>> headers) {
        for (Map.Entry<String,List<String>> entry: headers.entrySet()) {
            for (String value: entry.getValue()) {
                request.b(entry.getKey(), value);
            }
        }
    }
}

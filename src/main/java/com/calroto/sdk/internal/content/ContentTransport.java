/*
 * Performs content transfers over HTTP: ranged downloads returned as streams, resumable PUT
 * uploads with a query for the resume offset, and DownloadManager downloads and deletions handed
 * to a DownloadAssistant. Each HTTP call goes through execute or executeStreaming. These ask a
 * callback to build the request, add the User-Agent, run it on one shared thread-safe client, and
 * pass the response back to the callback for status checks. Failing statuses become
 * LayerExceptions through createException. shutdown sets a flag that makes upload, download and
 * deleteContent return without acting, and shuts down the connection manager.
 */
package com.calroto.sdk.internal.content;

import android.content.Context;
import android.content.pm.PackageManager;

import com.calroto.sdk.exceptions.LayerException;
import com.calroto.sdk.internal.syncrecon.sync.UploadEntity;
import com.calroto.sdk.internal.utils.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.Header;
import org.apache.http.client.methods.HttpPut;

public class ContentTransport {
	  private static final Log.Tag tag = Log.tag(ContentTransport.class);
	    /**
	     * Set true only in the constructor, together with a non-null assistant.
	     */
	    private boolean downloadReady = false;
	    private final Object lock = new Object();
	    /**
	     * Volatile because shutdown writes it under the lock while upload, download and
	     * deleteContent read it without the lock on other threads.
	     */
	    private volatile boolean shutdownRequested = false;
	    private final DownloadAssistant assistant;
	    protected final HttpClient httpClient;
	    private final String userAgent;
	    
	    public ContentTransport(Context context, String userAgent) {
	        this.userAgent = userAgent;
	        this.httpClient = createHttpClient();
	        // The assistant exists only when both permissions are granted. A hidden DownloadManager notification needs DOWNLOAD_WITHOUT_NOTIFICATION.
	        // Without these permissions, download and deleteContent throw.
	        if (context != null
	                && context.checkCallingOrSelfPermission("android.permission.DOWNLOAD_WITHOUT_NOTIFICATION") == PackageManager.PERMISSION_GRANTED
	                && context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
	            this.assistant = new DownloadAssistant(context);
	            this.downloadReady = true;
	        } else {
	            this.assistant = null;
	        }
	    }

	    /**
	     * Builds an HTTP/1.1 client with 30-second connect and read timeouts and Expect:
	     * 100-continue. It uses a thread-safe pooled connection manager allowing 20 connections
	     * per route, so concurrent transfers can share this one client. Plain http is registered
	     * on port 80 and https on 443.
	     */
	    public HttpClient createHttpClient() {
	        HttpParams params = new BasicHttpParams();
	        params.setParameter("http.protocol.version", HttpVersion.HTTP_1_1);
	        params.setParameter("http.protocol.content-charset", "ISO-8859-1");
	        params.setBooleanParameter("http.protocol.expect-continue", true);
	        params.setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, Integer.valueOf(30000));
	        params.setParameter(CoreConnectionPNames.SO_TIMEOUT, Integer.valueOf(30000));
	        ConnManagerParams.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(20));
	        SchemeRegistry registry = new SchemeRegistry();
	        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
	        registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
	        return new DefaultHttpClient(new ThreadSafeClientConnManager(params, registry), params);
	    }

	    /**
	     * @return the httpClient
	     */
	    protected HttpClient getHttpClient() {
	        return this.httpClient;
	    }

	    /**
	     * @return the userAgent
	     */
	    protected String getUserAgent() {
	        return this.userAgent;
	    }

	    /**
	     * For calls whose body is fully consumed. The callback parses the response, then the
	     * finally block closes the entity so its pooled connection is released whether parsing
	     * returned or threw.
	     */
	    protected Object execute(ConsumingCallback callback) throws IOException {
	        HttpResponse response = null;
	        try {
	            HttpRequestBase request = callback.createRequest();
	            // The User-Agent is added here rather than in each callback, so every request
	            // carries it.
	            request.addHeader("User-Agent", getUserAgent());
	            response = getHttpClient().execute(request);
	            return callback.parseResponse(response);
	        } finally {
	            if (response != null) {
	                closeEntity(response.getEntity());
	            }
	        }
	    }

	    /**
	     * Unlike execute, the entity stays open on success because the caller reads the returned
	     * stream. The caller must close that stream to release the connection. On any failure,
	     * including a LayerException from handleResponse, the entity is closed before rethrowing.
	     */
	    protected InputStream executeStreaming(StreamingCallback callback) throws IOException {
	        HttpRequestBase request = callback.createRequest();
	        request.addHeader("User-Agent", getUserAgent());
	        HttpResponse response = null;
	        try {
	            response = getHttpClient().execute(request);
	            callback.handleResponse(response);
	            return response.getEntity().getContent();
	        } catch (Exception e) {
	            if (response != null) {
	                closeEntity(response.getEntity());
	            }
	            throw e;
	        }
	    }

	    /**
	     * Closing the content stream of a streaming entity is what frees the connection; a
	     * non-streaming entity holds no stream to close. Errors are logged, not thrown, so cleanup
	     * in a finally block never replaces the exception that is already propagating.
	     */
	    protected void closeEntity(HttpEntity entity) {
	        if (entity != null) {
	            try {
	                if (entity.isStreaming()) {
	                    InputStream in = entity.getContent();
	                    if (in != null) {
	                        in.close();
	                    }
	                }
	            } catch (Exception e) {
	                if (Log.isLoggable(android.util.Log.ERROR)) {
	                    Log.e(tag, "Exception", e);
	                }
	            }
	        }
	    }

	    /**
	     * Note the parameter order: end comes before start, and they are handed to the callback as
	     * start, end.
	     */
	    public InputStream openStream(String url, long end, long start) throws IOException {
	        return executeStreaming(new OpenStreamCallback(this, url, start, end));
	    }

	    /**
	     * The callback's Object result is cast to Long: totalSize when the server holds
	     * everything, otherwise the next byte offset to send.
	     */
	    public long queryUploadOffset(String url, Long totalSize) throws IOException {
	        return (Long) execute(new UploadOffsetCallback(this, url, totalSize));
	    }

	    /**
	     * Returns without a request after shutdown. The response body is discarded; only the
	     * status is checked.
	     */
	    public void upload(File file, String url, long offset, UploadEntity entity) throws IOException {
	        if (!this.shutdownRequested) {
	            execute(new UploadCallback(this, url, entity, offset, file));
	        }
	    }

	    /**
	     * Maps 401 and 403 to UNAUTHORIZED, 404 to CONTENT_NOT_FOUND, and any other code to
	     * UNKNOWN with the status line text. The exception is returned, and the callers throw it.
	     */
	    protected LayerException createException(HttpResponse response, int statusCode) {
	        LayerException exception;
	        switch (statusCode) {
	            case 401:
	            case 403:
	                exception = new LayerException(LayerException.Type.UNAUTHORIZED);
	                break;
	            case 404:
	                exception = new LayerException(LayerException.Type.CONTENT_NOT_FOUND);
	                break;
	            default:
	                exception = new LayerException(LayerException.Type.UNKNOWN, "Server responded: " + describeResponse(response));
	                break;
	        }
	        return exception;
	    }

	    /**
	     * For example, a 500 with reason Internal Server Error gives: Code: 500; Reason: "Internal
	     * Server Error". Without a status line, the response's toString is used instead.
	     */
	    private static String describeResponse(HttpResponse response) {
	        StringBuilder builder = new StringBuilder();
	        StatusLine statusLine = response.getStatusLine();
	        if (statusLine != null) {
	            builder.append("Code: ").append(statusLine.getStatusCode());
	            builder.append("; Reason: \"").append(statusLine.getReasonPhrase()).append("\"");
	        } else {
	            builder.append("Unknown (").append(response.toString()).append(")");
	        }
	        return builder.toString();
	    }

	    /**
	     * True only when the constructor found both permissions.
	     */
	    public boolean isDownloadAvailable() {
	        return this.assistant != null && this.downloadReady;
	    }

	    /**
	     * After shutdown this returns without ever calling the callback; without an assistant it
	     * throws IllegalStateException.
	     */
	    public void download(String url, String filename, long expectedSize, DownloadAssistant.DownloadInfo.Callback callback) {
	        if (!this.shutdownRequested) {
	            if (this.assistant != null) {
	                this.assistant.download(url, filename, expectedSize, callback);
	            } else {
	                throw new IllegalStateException("Can not download using DownloadManager");
	            }
	        }
	    }

	    public void deleteContent(String url, String absolutePath) {
	        if (!this.shutdownRequested) {
	            if (this.assistant != null) {
	                this.assistant.deleteFile(url, absolutePath);
	            } else {
	                throw new IllegalStateException("Can not download using DownloadManager");
	            }
	        }
	    }

	    /**
	     * The flag is set under the lock before the connection manager is shut down, closing its
	     * pooled connections.
	     */
	    public void shutdown() {
	        synchronized (this.lock) {
	            this.shutdownRequested = true;
	            if (this.httpClient != null) {
	                this.httpClient.getConnectionManager().shutdown();
	            }
	        }
	    }

    /**
     * Used with execute. parseResponse may throw the unchecked LayerException from createException
     * for a bad status, and execute still closes the entity.
     */
    public abstract interface ConsumingCallback
    {
      public abstract HttpRequestBase createRequest();

      public abstract Object parseResponse(HttpResponse response);
    }

    /**
     * Used with executeStreaming. handleResponse only validates the status; the body goes back to
     * the caller as an open stream.
     */
    public abstract interface StreamingCallback
    {
      public abstract HttpRequestBase createRequest();

      public abstract void handleResponse(HttpResponse response);
    }

    static class OpenStreamCallback implements StreamingCallback {
        final long start;
        final long end;
        final String url;
        final ContentTransport transport;

        OpenStreamCallback(ContentTransport transport, String url, long start, long end) {
            this.transport = transport;
            this.url = url;
            this.start = start;
            this.end = end;
        }

        @Override
        public void handleResponse(HttpResponse response) {
            // 200 (full body) and 206 (partial content for a Range request) both pass; any other
            // status throws.
            int statusCode = response.getStatusLine().getStatusCode();
            switch (statusCode) {
                case 200:
                case 206:
                    return;
                default:
                    throw this.transport.createException(response, statusCode);
            }
        }

        @Override
        public HttpRequestBase createRequest() {
            HttpRequestBase req = new HttpGet(this.url);
            // Range is sent only for a positive start, and end is exclusive. Start 1000 with end
            // 5000 asks for bytes=1000-4999. With start 0, no header is sent, the whole resource
            // is requested, and end is ignored.
            if (this.start > 0) {
                req.addHeader("Range", "bytes=" + this.start + "-" + (this.end - 1));
            }
            return req;
        }
    }

    static class UploadOffsetCallback implements ConsumingCallback {
        final Long totalSize;
        final String url;
        final ContentTransport transport;

        UploadOffsetCallback(ContentTransport transport, String url, Long totalSize) {
            this.transport = transport;
            this.url = url;
            this.totalSize = totalSize;
        }

        @Override
        public Object parseResponse(HttpResponse response) {
            return parseOffset(response);
        }

        /**
         * 200 or 201 means the server holds the whole upload, so the offset is totalSize. For 308
         * with a Range value ending in -4095, the text after the dash is 4095, so the next offset
         * is 4096. A 308 without a Range header gives offset 0.
         */
        public Long parseOffset(HttpResponse response) {
            int statusCode = response.getStatusLine().getStatusCode();
            switch (statusCode) {
                case 200:
                case 201:
                    return this.totalSize;
                case 308:
                    Header range = response.getFirstHeader("Range");
                    return range == null ? Long.valueOf(0) : Long.valueOf(Long.parseLong(range.getValue().split("-")[1]) + 1);
                default:
                    throw this.transport.createException(response, statusCode);
            }
        }

        @Override
        public HttpRequestBase createRequest() {
            HttpPut req = new HttpPut(this.url);
            req.addHeader("Content-Range", "bytes */" + this.totalSize);
            return req;
        }
    }

    static class UploadCallback implements ConsumingCallback {
        final UploadEntity entity;
        final long offset;
        final File file;
        final String url;
        final ContentTransport transport;

        UploadCallback(ContentTransport transport, String url, UploadEntity entity, long offset, File file) {
            this.transport = transport;
            this.url = url;
            this.entity = entity;
            this.offset = offset;
            this.file = file;
        }

        @Override
        public Object parseResponse(HttpResponse response) {
            return validateUploadResponse(response);
        }

        public Void validateUploadResponse(HttpResponse response) {
            int statusCode = response.getStatusLine().getStatusCode();
            // Only 200 and 201 count as success; the null return satisfies the Object result of
            // parseResponse.
            switch (statusCode) {
                case 200:
                case 201:
                    return null;
                default:
                    throw this.transport.createException(response, statusCode);
            }
        }

        @Override
        public HttpRequestBase createRequest() {
            HttpPut req = new HttpPut(this.url);
            req.setEntity(this.entity);
            // For a resumed upload, the range runs from offset to the file's last byte: offset
            // 4096 on a 10000-byte file gives bytes 4096-9999/10000. At offset 0 no Content-Range
            // is sent.
            if (this.offset > 0) {
                req.addHeader("Content-Range", "bytes " + this.offset + "-" + (this.file.length() - 1) + "/" + this.file.length());
            }
            return req;
        }
    }
}

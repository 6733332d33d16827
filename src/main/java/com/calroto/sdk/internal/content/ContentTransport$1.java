package com.calroto.sdk.internal.content;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Streaming GET for openStream, optionally limited to a byte range.
 */
class ContentTransport$1 implements ContentTransport$StreamingCallback {
    final long start;
    final long end;
    final String url;
    final ContentTransport transport;

    ContentTransport$1(ContentTransport transport, String url, long start, long end) {
        this.transport = transport;
        this.url = url;
        this.start = start;
        this.end = end;
    }

    @Override
    public void handleResponse(HttpResponse response) {
        int statusCode = response.getStatusLine().getStatusCode();
        switch (statusCode) {
            // Both 200 and 206 are accepted. Any other status throws, and executeStreaming then
            // closes the entity.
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
        // end is exclusive: start 100, end 200 gives "bytes=100-199". With start 0 no Range header
        // is sent, whatever end is.
        if (this.start > 0) {
            req.addHeader("Range", "bytes=" + this.start + "-" + (this.end - 1));
        }
        return req;
    }
}

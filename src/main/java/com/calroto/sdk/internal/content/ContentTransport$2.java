package com.calroto.sdk.internal.content;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;

class ContentTransport$2 implements ContentTransport$ConsumingCallback {
    final Long totalSize;
    final String url;
    final ContentTransport transport;

    ContentTransport$2(ContentTransport transport, String url, Long totalSize) {
        this.transport = transport;
        this.url = url;
        this.totalSize = totalSize;
    }

    @Override
    public Object parseResponse(HttpResponse response) {
        return parseOffset(response);
    }

    public Long parseOffset(HttpResponse response) {
        int statusCode = response.getStatusLine().getStatusCode();
        switch (statusCode) {
            // 200 or 201 means the upload is complete, so the offset is the full size.
            case 200:
            case 201:
                return this.totalSize;
            case 308:
                Header range = response.getFirstHeader("Range");
                // 308 means incomplete. A Range of "bytes=0-1023" gives 1024, the next byte to
                // send. With no Range header, nothing is stored and the offset is 0.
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

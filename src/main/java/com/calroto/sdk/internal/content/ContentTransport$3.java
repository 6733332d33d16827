package com.calroto.sdk.internal.content;

import com.calroto.sdk.internal.syncrecon.sync.UploadEntity;

import java.io.File;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * PUT of the upload body, resumed from offset when offset is above 0.
 */
class ContentTransport$3 implements ContentTransport$ConsumingCallback {
    final UploadEntity entity;
    final long offset;
    final File file;
    final String url;
    final ContentTransport transport;

    ContentTransport$3(ContentTransport transport, String url, UploadEntity entity, long offset, File file) {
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
        switch (statusCode) {
            // Only 200 and 201 count as success; anything else throws via createException.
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
        // Offset 1024 on a 4096-byte file sends "bytes 1024-4095/4096". At offset 0 no header is
        // sent, so the body is taken as the whole file.
        if (this.offset > 0) {
            req.addHeader("Content-Range", "bytes " + this.offset + "-" + (this.file.length() - 1) + "/" + this.file.length());
        }
        return req;
    }
}

/*
 * Stand-in for the messaging SDK's upload body (not in the tree): a file sent from an offset,
 * counted through ProgressOutputStream as it is written.
 */
package com.calroto.sdk.internal.syncrecon.sync;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.AbstractHttpEntity;

/**
 * Sends a file from a byte offset onward as a repeatable HTTP body whose length is the file length
 * minus the offset; writeTo copies it in 8 KB chunks through a ProgressOutputStream.
 */
public class UploadEntity extends AbstractHttpEntity {
    private final File file;
    private final long offset;
    private final ProgressOutputStream.Listener listener;

    public UploadEntity(File file, long offset, String contentType, ProgressOutputStream.Listener listener) {
        this.file = file;
        this.offset = offset;
        this.listener = listener;
        setContentType(contentType);
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public long getContentLength() {
        return file.length() - offset;
    }

    @Override
    public InputStream getContent() throws IOException {
        InputStream in = new FileInputStream(file);
        long skipped = 0;
        while (skipped < offset) {
            skipped += in.skip(offset - skipped);
        }
        return in;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        OutputStream counted = new ProgressOutputStream(out, file.length(), offset, listener);
        InputStream in = getContent();
        try {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                counted.write(buffer, 0, read);
            }
            counted.flush();
        } finally {
            in.close();
        }
    }

    @Override
    public boolean isStreaming() {
        return false;
    }
}

/*
 * Wraps another output stream and passes each write on to it, then adds the bytes written to a
 * running count and reports the total expected, the new running count and the delta to an optional
 * listener. The running count starts at a value the caller supplies, so a resumed transfer reports
 * progress for the whole transfer. flush and close are passed on without any report.
 */
package com.calroto.sdk.internal.syncrecon.sync;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

public class ProgressOutputStream extends OutputStream {
    public interface Listener {
        /**
         * Listener callback indicating progress has been made against the stream.
         *
         * @param bytesTotal   Total bytes expected
         * @param bytesWritten Total bytes written
         * @param bytesDelta   Bytes written since last progress callback has been issued
         */
        void onProgress(long bytesTotal, long bytesWritten, long bytesDelta);
    }

    private final OutputStream delegate;
    private final Listener listener;
    private final long totalBytes;
    /**
     * addAndGet keeps counts correct when several threads write at once.
     */
    private final AtomicLong bytesWritten = new AtomicLong(0);

    public ProgressOutputStream(OutputStream delegate, long totalBytes, long bytesAlreadyWritten, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
        this.totalBytes = totalBytes;
        // Example: with totalBytes 1000 and bytesAlreadyWritten 400, a 100-byte write reports
        // (1000, 500, 100).
        bytesWritten.set(bytesAlreadyWritten);
    }

    private void addProgress(long bytes) {
        long postBytes = bytesWritten.addAndGet(bytes);
        notifyListener(postBytes, bytes);
    }

    private void notifyListener(long postBytes, long deltaBytes) {
        // With no listener the count still grows.
        if (listener != null) {
            listener.onProgress(totalBytes, postBytes, deltaBytes);
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        // The count is added only after the delegate write returns, so a write that throws adds no
        // progress.
        delegate.write(oneByte);
        addProgress(1);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        delegate.write(buffer);
        addProgress(buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        delegate.write(buffer, offset, count);
        // Only count is added, not the length of the whole buffer.
        addProgress(count);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}

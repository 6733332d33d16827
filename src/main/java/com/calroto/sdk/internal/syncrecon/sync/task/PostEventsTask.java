/*
 * Posts message events concurrently and blocks until each post has succeeded, failed, or failed to
 * start. On success the server-assigned sequence, timestamp and server id are copied onto the
 * event. Non-transient events are then saved and marked posted, and the event joins the output. On
 * an unrecoverable error the event is deleted locally, and the known error types record a task
 * error. A latch sized to the input is counted down once per event, and request handles are
 * released after the wait. The result holds only successfully posted events.
 */
package com.calroto.sdk.internal.syncrecon.sync.task;

import com.calroto.transport.api.RequestHandle;
import com.calroto.common.task.BackgroundTask;
import com.calroto.common.task.TaskError;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.sdk.internal.syncrecon.sync.SyncMaster.Persistence;
import com.calroto.sdk.internal.utils.Log;
import com.calroto.transport.api.ApiClient;
import com.calroto.transport.api.ResultCallback;
import com.calroto.transport.api.MessageEvent;
import com.calroto.transport.api.SyncException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

public class PostEventsTask extends BackgroundTask<List<MessageEvent>, Iterable<MessageEvent>> {
    static final Log.Tag logTag = Log.tag(PostEventsTask.class);

    private final ApiClient transport;
    /**
     * Package-visible and may be null, in which case events are posted but never saved, marked or
     * deleted locally.
     */
    final Persistence persistence;

    public PostEventsTask(ApiClient transport, Persistence persistence, List<MessageEvent> input) {
        super(input);
        this.transport = transport;
        this.persistence = persistence;

    }

    @Override
    protected Iterable<MessageEvent> doInBackground(final List<MessageEvent> arg) throws InterruptedException {
        // Filled from the callbacks, so its order follows completion order rather than input
        // order.
        final List<MessageEvent> outputs = new ArrayList<>(arg.size());

        // One count per event. An empty input gives a zero count, so the wait returns at once with
        // an empty result.
        final CountDownLatch latch = new CountDownLatch(arg.size());
        // A concurrent queue, because handles are added while callbacks for earlier events may
        // already be running.
        final ConcurrentLinkedQueue<RequestHandle> handles = new ConcurrentLinkedQueue<>();

        for (final MessageEvent event : arg) {
            ResultCallback<MessageEvent> callback = new ResultCallback<MessageEvent>() {
                @Override
                public void onSuccess(MessageEvent result) {
                    try {
                        // Update event fields retrieved during upload
                        if (result.isSetSeq()) {
                            event.setSeq(result.getSeq());
                        }
                        if (result.isSetTimestamp()) {
                            event.setTimestamp(result.getTimestamp());
                        }
                        if (result.isSetServerId()) {
                            event.setServerId(result.getServerId());
                        }

                        // Transient events still reach the output but are never stored.
                        if (persistence != null && !event.isTransient()) {
                            persistence.saveEvent(event);
                            // The event is saved with the server fields before it is marked
                            // posted.
                            persistence.markEventsPosted(Arrays.asList(event));
                        }
                        outputs.add(event);
                    } catch (LayerException e) {
                        // A persistence failure keeps the event out of the output, but the finally
                        // block still counts it down.
                        addError(new TaskError<>(PostEventsTask.this, event, e.getMessage(), e));
                    } finally {
                        latch.countDown();
                    }
                }

                @Override
                public void onError(SyncException exception) {
                    try {
                        switch (exception.getErrorType()) {
                            case UNRECOVERABLE:
                                // Delete the event
                                if (persistence != null) {
                                    try {
                                        // A failed local delete is only logged, and the task error
                                        // below is still recorded.
                                        persistence.deleteEvent(event.getDatabaseId());
                                    } catch (Exception e) {
                                        if (Log.isLoggable(android.util.Log.ERROR)) {
                                            Log.e(logTag, "Exception", e);
                                        }
                                    }
                                }
                                addError(new TaskError<>(PostEventsTask.this, event, exception.getMessage(), exception));
                                break;
                            case RETRYABLE_UNKNOWN:
                                addError(new TaskError<>(PostEventsTask.this, event, exception.getMessage(), exception));
                                break;
                            case RETRYABLE_CHALLENGE:
                            case RETRYABLE_RECERTIFIABLE:
                                addError(new TaskError<>(PostEventsTask.this, event, exception.getMessage(), exception));
                                break;
                            default:
                                // Any other error type records nothing, so the event is dropped
                                // from the output without a task error.
                                break;
                        }
                    } finally {
                        latch.countDown();
                    }
                }
            };
            try {
                RequestHandle handle = transport.postEvent(event.getStreamId(), event, callback);
                // A null handle is simply not tracked, and there is nothing to release for it.
                if (handle != null) {
                    handles.add(handle);
                }
            } catch (Exception e) {
                if (Log.isLoggable(android.util.Log.ERROR)) {
                    Log.e(logTag, "Exception", e);
                }
                addError(new TaskError<>(PostEventsTask.this, event, e.getMessage(), e));
                // Counts down for an event whose post threw, keeping the latch count matched to
                // the number of events.
                latch.countDown();
            }
        }

        // Waits until every request has settled; the handles are released even when interrupted.
        try {
            // An interrupt propagates out of the task as InterruptedException with no output
            // returned, but the finally block still releases every handle collected so far.
            latch.await();
        } finally {
            // Release the request handles
            for (RequestHandle handle : handles) {
                handle.release();
            }
        }

        return outputs;
    }
}

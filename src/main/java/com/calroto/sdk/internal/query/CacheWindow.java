package com.calroto.sdk.internal.query;

import android.net.Uri;

import com.calroto.sdk.internal.LayerClientImpl;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.calroto.sdk.query.Queryable;
import android.os.Process;

/**
 * CacheWindow is a window of items around the current position.
 *
 * Items entering the window are materialized through LayerClientImpl.get() and handed to the callback.
 */
class CacheWindow {

    final LayerClientImpl client;
    final AtomicReference<List<Uri>> items;
    final Callback callback;

    public CacheWindow(LayerClientImpl client,  AtomicReference<List<Uri>> items, Callback callback) {
        this.client = client;
        this.items = items;
        this.callback = callback;
    }

    private int windowStart = 0;
    private int windowEnd = -1;
    private int prefetchStart = 0;
    private int prefetchEnd = 0;

    /**
     * Updates the current position.  The window of cached items moves along with it.
     *
     * @param newPosition the new window position
     */
    public void updatePosition(final int newPosition) {
        // Reloads only once the position reaches the buffer edge. The buffer bounds start at 0, so the
        // first call always reloads.
        if (newPosition <= prefetchStart || newPosition >= prefetchEnd) {
            final int oldStart = windowStart;
            final int oldEnd = windowEnd;

            // For example, position 100 gives a window of 68..132 and a buffer of 84..116.
            // Positions 85..115 then cause no work.
            windowStart = newPosition - 32;
            windowEnd = newPosition + 32;

            // Leave a "don't load there, it's already there" spot of buffer
            prefetchStart = newPosition - 16;
            prefetchEnd = newPosition + 16;

            // Start caching any new items in a background thread
            client.runInBackground(new LoadTask(this, newPosition, oldStart, oldEnd));
        }
    }

    public interface Callback {
            /**
             * Called once per newly loaded item, in ascending index order, from the task passed to
             * runInBackground.
             */
            public void onItemLoaded(Queryable queryable);
        }

    /**
     * Loads the items entering the window and hands each one to the callback.
     */
    static class LoadTask implements Runnable { final int position;  final int oldStart;  final int oldEnd;         LoadTask(CacheWindow window, int newPosition, int oldStart, int oldEnd)
                    {
                        this.window = window;
                        this.position = newPosition;
                        this.oldStart = oldStart;
                        this.oldEnd = oldEnd;
                    }

                    @Override
        public void run()
            {
                // Lowered priority keeps loading from competing with foreground work.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                List<Uri> list = window.items.get();
                // Only load items that were not already inside the previous window
                for (int i = this.position - 32; i <= this.position + 32; i++) {
                    // Negative indices and indices past the list end are skipped, and null entries are
                    // skipped too.
                    if ((i < oldStart || i > oldEnd) && i >= 0 && i < list.size()) {
                        Uri item = list.get(i);
                        if (item != null) window.callback.onItemLoaded(window.client.get(item));
                    }
                }
            }


                  final CacheWindow window;

        }
}

package com.calroto.sdk.internal.query;

import android.net.Uri;
import android.os.Process;

import java.util.List;

/**
 * Loads the items entering the window and hands each one to the callback.
 */
class CacheWindow$1 implements Runnable { final int position;  final int oldStart;  final int oldEnd;         CacheWindow$1(CacheWindow window, int newPosition, int oldStart, int oldEnd)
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

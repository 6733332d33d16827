/*
 * Downloads files through Android's DownloadManager into a Content folder under the app's external
 * files directory, and reports progress, success and failure to per-download callbacks. download
 * enqueues a request and records a DownloadInfo keyed by download id in a concurrent map. Three
 * parties share that map: the calling thread, a ProgressPoller on a single-thread executor that
 * reports file-size changes, and a DownloadCompleteReceiver woken by the completion broadcast. The
 * receiver removes finished entries and stops the poller when the map becomes empty; download
 * starts it again when needed.
 */
package com.calroto.sdk.internal.content;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import com.calroto.sdk.internal.utils.FileUtils;
import com.calroto.sdk.internal.utils.Log;
import com.calroto.sdk.internal.utils.timer.Repeater;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import android.content.Intent;
import android.database.Cursor;
import java.util.Collection;

/**
 *         DownloadAssistant manages downloads.
 */
public class DownloadAssistant {
	static final Log.Tag tag = Log.tag(DownloadAssistant.class);
	private String downloadCompleteAction;
	ConcurrentHashMap downloads; // Map<Long, DownloadInfo> -- DownloadId, Download Info
	private IntentFilter downloadFilter;
	private BroadcastReceiver downloadReceiver;
	private final ScheduledThreadPoolExecutor executor;
	/**
	 * Started by download when not running, and stopped by the receiver once no downloads remain.
	 */
	final Repeater progressPoller;
	final DownloadManager downloadManager;
	private final Context context;

	DownloadAssistant(Context context) {
		this.downloadCompleteAction = "android.intent.action.DOWNLOAD_COMPLETE";
		this.downloads = new ConcurrentHashMap();
		this.downloadFilter = new IntentFilter(this.downloadCompleteAction);
		this.downloadReceiver = new DownloadCompleteReceiver(this);
		// A single thread, so poller runs never overlap one another.
		this.executor = new ScheduledThreadPoolExecutor(1);
		this.progressPoller = new ProgressPoller(this, this.executor);
		this.context = context;
		if (this.context == null) {
			this.downloadManager = null;
		} else {
			this.downloadManager = (DownloadManager) this.context.getSystemService("download");
			// The receiver gets completion broadcasts from this registration; onReceive then
			// filters them by the ids recorded in downloads.
			context.registerReceiver(this.downloadReceiver, this.downloadFilter);
		}
	}

	public void download(final String url, final String name, long expectedSize, DownloadInfo.Callback callback) {
		// With no context, nothing happens and the callback is never called.
		if (this.context != null) {
			// Deduplicates by URL: a second request for a URL already tracked returns without
			// using the new callback at all.
			Iterator iterator = this.downloads.values().iterator();
			while (iterator.hasNext()) {
				DownloadInfo downloadInfo = (DownloadInfo) iterator.next();
				if (downloadInfo.getUrl().equals(url)) {
					if (Log.isLoggable(android.util.Log.VERBOSE)) {
						Log.v(tag, "Already downloading from " + url);
					}
					return;
				}
			}
			String relativePath = "/Content/" + name;
			File file = new File(this.context.getExternalFilesDir(null).getAbsolutePath() + relativePath);
			if (file.exists()) {
				// A file already present with exactly the expected length counts as done and
				// succeeds at once without enqueueing. Any other length is deleted so a fresh copy
				// is written; for example, expectedSize 5000 with a 3000-byte file on disk deletes
				// it.
				if (expectedSize == file.length()) {
					if (Log.isLoggable(android.util.Log.VERBOSE)) {
						Log.v(tag, "Returning already downloaded file: " + file.getAbsolutePath());
					}
					callback.onSuccess(file.getAbsolutePath());
					return;
				} else {
					if (Log.isLoggable(android.util.Log.VERBOSE)) {
						Log.v(tag, "Previously downloaded file: " + file.getAbsolutePath() + " has size: " + file.length() + " expecting size: " + expectedSize);
					}
					file.delete();
				}
			}
			// Makes sure the Content directory exists before the download is enqueued.
			file.getParentFile().mkdirs();
			if (Log.isLoggable(android.util.Log.VERBOSE)) {
				Log.v(tag, "Starting downloading from " + url);
			}
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
			request.setVisibleInDownloadsUi(false);
			// A hidden notification is why the constructor needs
			// DOWNLOAD_WITHOUT_NOTIFICATION.
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
			// The destination is the same relative path checked above, so a later call for the
			// same name finds the finished file.
			request.setDestinationInExternalFilesDir(this.context, null, relativePath);
			long downloadId = this.downloadManager.enqueue(request);
			DownloadInfo newDownload = new DownloadInfo(url, downloadId, file, expectedSize, callback);
			// The id returned by enqueue is the key both the receiver and the poller look up.
			this.downloads.put(downloadId, newDownload);
			if (!this.progressPoller.isRunning()) {
				this.progressPoller.start(250L);
			}
		}
	}

	public void deleteFile(String url, String name) {
		// Acts only while no downloads are tracked. The path used is url with every occurrence of
		// name removed, and a missing or undeletable file is only logged.
		if (this.downloads.isEmpty()) {
			String absolutePath = url.replace(name, "");
			File fileToDelete = new File(absolutePath);
			if (!(fileToDelete.exists() && FileUtils.canDelete(fileToDelete) && FileUtils.delete(fileToDelete)) && Log.isLoggable(android.util.Log.ERROR)) {
				Log.e(tag, "Couldn't delete: " + absolutePath);
			}
		}
	}

    /**
     * Per-download state. currentSize holds the last length the poller saw; the receiver compares
     * it with expectedSize to decide whether a final progress report is needed.
     */
    public static class DownloadInfo {
    	private long currentSize;
    	private final String url;
    	private final Long downloadId;
    	private final DownloadInfo.Callback callback;
    	private final File file;
    	private final long expectedSize;

    	public DownloadInfo(String url, Long downloadId, File file, long theExpectedSize, DownloadInfo.Callback callback) {
    		this.currentSize = 0L;
    		this.url = url;
    		this.downloadId = downloadId;
    		this.callback = callback;
    		this.file = file;
    		this.expectedSize = theExpectedSize;
    	}

    	public String getUrl() {
    		return this.url;
    	}

    	public DownloadInfo.Callback getCallback() {
    		return this.callback;
    	}

    	public long getCurrentSize() {
    		return this.currentSize;
    	}

    	public void setCurrentSize(long currentSize) {
    		this.currentSize = currentSize;
    	}

    	public File getFile() {
    		return this.file;
    	}

    	public long getExpectedSize() {
    		return this.expectedSize;
    	}

        /**
         * onProgress takes the expected size first and the current size second; onFailure receives
         * DownloadManager's reason code.
         */
        public abstract interface Callback
        {
          public abstract void onFailure(int reason);

          public abstract void onProgress(long expectedSize, long currentSize);

          public abstract void onSuccess(String path);
        }
    }

    static class DownloadCompleteReceiver extends BroadcastReceiver {
        final DownloadAssistant assistant;

        DownloadCompleteReceiver(DownloadAssistant downloadAssistant) {
            this.assistant = downloadAssistant;
        }

        @Override
    	public void onReceive(Context context, Intent intent) {
            // Broadcasts whose id was never recorded in downloads, including a missing extra that
            // defaults to 0 when 0 is not tracked, are ignored below.
            long downloadId = intent.getLongExtra("extra_download_id", 0);
            if (!this.assistant.downloads.containsKey(downloadId)) {
                if (Log.isLoggable(android.util.Log.VERBOSE)) {
                    Log.v(DownloadAssistant.tag, "Ignoring DownloadManager update for untracked download id " + downloadId);
                }
                return;
            }
            DownloadInfo downloadInfo = (DownloadInfo) this.assistant.downloads.get(downloadId);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = this.assistant.downloadManager.query(query);
    		try {
    			if (!cursor.moveToFirst()) {
    				// The download is no longer known to DownloadManager, so stop tracking it.
    				this.assistant.downloads.remove(Long.valueOf(downloadId));
    				if (this.assistant.downloads.isEmpty()) {
    				    this.assistant.progressPoller.stop();
    				}
    				return;
    			}
    			int status = cursor.getInt(cursor.getColumnIndex("status"));
    			// The entry is removed before callbacks run, whatever the status. For a status other
    			// than successful or failed no callback fires for this download.
    			this.assistant.downloads.remove(Long.valueOf(downloadId));
    			// Stopping the poller when the map empties keeps it from polling with nothing to
    			// report; the next download restarts it.
    			if (this.assistant.downloads.isEmpty()) {
    			    this.assistant.progressPoller.stop();
    			}
    			if (status == DownloadManager.STATUS_SUCCESSFUL) {
    				String localFileName = cursor.getString(cursor.getColumnIndex("local_filename"));
    				// If the poller never observed the full size, one last progress report of
    				// expected over expected is sent, so the callback sees completion before
    				// onSuccess.
    				if (downloadInfo.getCurrentSize() != downloadInfo.getExpectedSize()) {
    				    downloadInfo.getCallback().onProgress(downloadInfo.getExpectedSize(), downloadInfo.getExpectedSize());
    				}
    				downloadInfo.getCallback().onSuccess(localFileName);
    				return;
    			} else if (status == DownloadManager.STATUS_FAILED) {
    				// The reason column's DownloadManager code is passed through unchanged.
    				int reason = cursor.getInt(cursor.getColumnIndex("reason"));
    				downloadInfo.getCallback().onFailure(reason);
    				return;
    			} else if (Log.isLoggable(android.util.Log.VERBOSE)) {
    				Log.v(DownloadAssistant.tag, "Ignoring DownloadManager reported status " + status + " for downloadId: " + downloadId);
    			}
    		} finally {
    			cursor.close();
    		}
        }
    }

    static class ProgressPoller extends Repeater {
    	final DownloadAssistant assistant;

    	ProgressPoller(DownloadAssistant downloadAssistant, ScheduledThreadPoolExecutor executor) {
    		super(executor);
    		this.assistant = downloadAssistant;
    	}

    	@Override
    	public void run() {
    		// Reads each file's length on disk and reports only when it differs from the last
    		// reading. A download whose file has not grown since the previous run produces no
    		// callback.
    		for (DownloadInfo downloadInfo : (Collection<DownloadInfo>) this.assistant.downloads.values()) {
    			long currentSize = downloadInfo.getFile().length();
    			long expectedSize = downloadInfo.getExpectedSize();
    			if (downloadInfo.getCurrentSize() != currentSize) {
    				downloadInfo.setCurrentSize(currentSize);
    				downloadInfo.getCallback().onProgress(expectedSize, currentSize);
    			}
    		}
    	}
    }
}

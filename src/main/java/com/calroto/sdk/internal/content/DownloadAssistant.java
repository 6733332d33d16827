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

/**
 *         DownloadAssistant manages downloads.
 */
public class DownloadAssistant {
	/**
	 * Keys in downloads are boxed Long DownloadManager ids. put, containsKey and remove must all
	 * use Long keys to match.
	 */
	static final Log.Tag tag = Log.tag(DownloadAssistant.class);
	private String downloadCompleteAction;
	ConcurrentHashMap downloads; // Map<Long, DownloadInfo> -- DownloadId, Download Info
	private IntentFilter downloadFilter;
	private BroadcastReceiver downloadReceiver;
	private final ScheduledThreadPoolExecutor executor;
	final Repeater progressPoller;
	final DownloadManager downloadManager;
	private final Context context;

	/**
	 * Entries run on one thread, so progress polls never overlap. Registering the receiver here
	 * means completion broadcasts arrive from construction on. A null context leaves
	 * downloadManager null and registers nothing.
	 */
	DownloadAssistant(Context context) {
		this.downloadCompleteAction = "android.intent.action.DOWNLOAD_COMPLETE";
		this.downloads = new ConcurrentHashMap();
		this.downloadFilter = new IntentFilter(this.downloadCompleteAction);
		this.downloadReceiver = new DownloadAssistant$1(this);
		this.executor = new ScheduledThreadPoolExecutor(1);
		this.progressPoller = new DownloadAssistant$2(this, this.executor);
		this.context = context;
		if (this.context == null) {
			this.downloadManager = null;
		} else {
			this.downloadManager = (DownloadManager) this.context.getSystemService("download");
			context.registerReceiver(this.downloadReceiver, this.downloadFilter);
		}
	}

	/**
	 * Returns without effect when context is null. Callbacks may run on the calling thread (an
	 * already present file), on the poller thread (progress), or on the receiver (finish).
	 */
	public void download(final String url, final String name, long expectedSize, DownloadAssistant$DownloadInfo$Callback callback) {
		if (this.context != null) {
			Iterator iterator = this.downloads.values().iterator();
			while (iterator.hasNext()) {
				DownloadAssistant$DownloadInfo downloadInfo = (DownloadAssistant$DownloadInfo) iterator.next();
				// One download per URL. A second request for the same URL returns at once, and its
				// callback is never called.
				if (downloadInfo.getUrl().equals(url)) {
					if (Log.isLoggable(2)) {
						Log.v(tag, "Already downloading from " + url);
					}
					return;
				}
			}
			String relativePath = "/Content/" + name;
			// Built from the same relative path as the DownloadManager destination, so the poller
			// can read progress from this file's length.
			File file = new File(this.context.getExternalFilesDir(null).getAbsolutePath() + relativePath);
			if (file.exists()) {
				// A present file of the expected size counts as done and is reported without
				// downloading. A size mismatch deletes it first, so the new download does not land
				// beside a stale copy.
				if (expectedSize == file.length()) {
					if (Log.isLoggable(2)) {
						Log.v(tag, "Returning already downloaded file: " + file.getAbsolutePath());
					}
					callback.onSuccess(file.getAbsolutePath());
					return;
				} else {
					if (Log.isLoggable(2)) {
						Log.v(tag, "Previously downloaded file: " + file.getAbsolutePath() + " has size: " + file.length() + " expecting size: " + expectedSize);
					}
					file.delete();
				}
			}
			// The Content directory may not exist yet.
			file.getParentFile().mkdirs();
			if (Log.isLoggable(2)) {
				Log.v(tag, "Starting downloading from " + url);
			}
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
			request.setVisibleInDownloadsUi(false);
			// 2 hides the notification, which is why the constructor needs
			// DOWNLOAD_WITHOUT_NOTIFICATION.
			request.setNotificationVisibility(2);
			request.setDestinationInExternalFilesDir(this.context, null, relativePath);
			long downloadId = this.downloadManager.enqueue(request);
			DownloadAssistant$DownloadInfo newDownload = new DownloadAssistant$DownloadInfo(url, downloadId, file, expectedSize, callback);
			// Tracked only after enqueue returns the id. The poller starts at 250 ms when the
			// first download is added.
			this.downloads.put(downloadId, newDownload);
			if (!this.progressPoller.isRunning()) {
				this.progressPoller.start(250L);
			}
		}
	}

	public void deleteFile(String url, String name) {
		// Nothing is deleted while any download is tracked. The path used is url with every
		// occurrence of name removed.
		if (this.downloads.isEmpty()) {
			String absolutePath = url.replace(name, "");
			File fileToDelete = new File(absolutePath);
			if (!(fileToDelete.exists() && FileUtils.canDelete(fileToDelete) && FileUtils.delete(fileToDelete)) && Log.isLoggable(6)) {
				Log.e(tag, "Couldn't delete: " + absolutePath);
			}
		}
	}

}

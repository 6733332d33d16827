package com.calroto.sdk.internal.content;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.calroto.sdk.internal.utils.Log;

/**
 * Handles DownloadManager completion broadcasts for downloads this assistant started.
 */
class DownloadAssistant$1 extends BroadcastReceiver {
    final DownloadAssistant assistant;

    DownloadAssistant$1(DownloadAssistant downloadAssistant) {
        this.assistant = downloadAssistant;
    }

    @Override
	public void onReceive(Context context, Intent intent) {
        // A missing id reads as 0, which is never tracked and so is ignored.
        long downloadId = intent.getLongExtra("extra_download_id", 0);
        if (!this.assistant.downloads.containsKey(downloadId)) {
            if (Log.isLoggable(2)) {
                Log.v(DownloadAssistant.tag, "Ignoring DownloadManager update for untracked download id " + downloadId);
            }
            return;
        }
        DownloadAssistant$DownloadInfo downloadInfo = (DownloadAssistant$DownloadInfo) this.assistant.downloads.get(downloadId);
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
			// than 8 or 16 no callback fires for this download.
			this.assistant.downloads.remove(Long.valueOf(downloadId));
			if (this.assistant.downloads.isEmpty()) {
			    // Polling stops with the last tracked download and is restarted by the next
			    // download call.
			    this.assistant.progressPoller.stop();
			}
			// 8 and 16 are DownloadManager's successful and failed statuses.
			if (status == 8) {
				String localFileName = cursor.getString(cursor.getColumnIndex("local_filename"));
				// The poller may not have seen the final size, so listeners get one last progress
				// at 100% before success.
				if (downloadInfo.getCurrentSize() != downloadInfo.getExpectedSize()) {
				    downloadInfo.getCallback().onProgress(downloadInfo.getExpectedSize(), downloadInfo.getExpectedSize());
				}
				downloadInfo.getCallback().onSuccess(localFileName);
				return;
			} else if (status == 16) {
				int reason = cursor.getInt(cursor.getColumnIndex("reason"));
				// Passes DownloadManager's reason column through unchanged.
				downloadInfo.getCallback().onFailure(reason);
				return;
			} else if (Log.isLoggable(2)) {
				Log.v(DownloadAssistant.tag, "Ignoring DownloadManager reported status " + status + " for downloadId: " + downloadId);
			}
		} finally {
			cursor.close();
		}
    }
}

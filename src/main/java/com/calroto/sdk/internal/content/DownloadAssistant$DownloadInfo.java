package com.calroto.sdk.internal.content;

import java.io.File;

/**
 * State for one DownloadManager download. currentSize starts at 0 and is updated only by the
 * progress poller.
 */
public class DownloadAssistant$DownloadInfo {
	private long currentSize;
	private final String url;
	private final Long downloadId;
	private final DownloadAssistant$DownloadInfo$Callback callback;
	private final File file;
	private final long expectedSize;

	public DownloadAssistant$DownloadInfo(String url, Long downloadId, File file, long theExpectedSize, DownloadAssistant$DownloadInfo$Callback callback) {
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

	public DownloadAssistant$DownloadInfo$Callback getCallback() {
		return this.callback;
	}

	/**
	 * The completion receiver compares this with expectedSize to decide whether to send a final
	 * progress.
	 */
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
}

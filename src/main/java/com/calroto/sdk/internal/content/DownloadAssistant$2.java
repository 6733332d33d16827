package com.calroto.sdk.internal.content;

import com.calroto.sdk.internal.utils.timer.Repeater;

import java.util.Collection;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Polls every tracked download's file length on the assistant's executor and reports changes.
 */
class DownloadAssistant$2 extends Repeater {
	final DownloadAssistant assistant;

	DownloadAssistant$2(DownloadAssistant downloadAssistant, ScheduledThreadPoolExecutor executor) {
		super(executor);
		this.assistant = downloadAssistant;
	}

	@Override
	public void run() {
		for (DownloadAssistant$DownloadInfo downloadInfo : (Collection<DownloadAssistant$DownloadInfo>) this.assistant.downloads.values()) {
			long currentSize = downloadInfo.getFile().length();
			long expectedSize = downloadInfo.getExpectedSize();
			// Progress is reported only when the size changed since the last poll, so an idle
			// download makes no callbacks.
			if (downloadInfo.getCurrentSize() != currentSize) {
				downloadInfo.setCurrentSize(currentSize);
				downloadInfo.getCallback().onProgress(expectedSize, currentSize);
			}
		}
	}
}

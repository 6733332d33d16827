/*
 * Callback contract for sync reporting: progress, start and stop of syncing, results, and errors.
 * Every event except errors is tagged with the SyncRecon type involved.
 */
package com.calroto.sdk.internal.alerters;

import com.calroto.sdk.internal.syncrecon.SyncRecon;

import java.util.List;

public interface SyncAlerter {
	
	public void onSyncProgress(SyncRecon.Type type, int progress);
	
	public void onSyncStateChanged(SyncRecon.Type type, boolean isSyncing);
	
	public void onSyncResults(SyncRecon.Results results, SyncRecon.Type type, boolean updateServerTime);
	
	public void onSyncErrors(List errors);

}

package com.calroto.sdk.internal.content;

/**
 * onProgress takes the expected size first, then the current size.
 */
public abstract interface DownloadAssistant$DownloadInfo$Callback
{
  public abstract void onFailure(int reason);
  
  public abstract void onProgress(long expectedSize, long currentSize);
  
  public abstract void onSuccess(String path);
}

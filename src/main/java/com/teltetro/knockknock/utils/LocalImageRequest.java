/*
 * Background task posted by ImageUtils.loadLocalImage. It decodes the URI with decodeScaled, which
 * samples down by powers of two until each side is at most 1920, and returns the bitmap, or null
 * for a missing file.
 */
package com.teltetro.knockknock.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

final class LocalImageRequest extends HandleTask
{
  final Context context;
  final Uri uri;

  LocalImageRequest(ErrorCallback callback, Context context, Uri uri) {
    super(callback);
    this.context = context;
    this.uri = uri;
  }

  @Override
  public Object execute(TeltetroHandle handle) {
    return loadBitmap(handle);
  }

  public Bitmap loadBitmap(TeltetroHandle handle) {
    return ImageUtils.decodeScaled(context, uri);
  }
}

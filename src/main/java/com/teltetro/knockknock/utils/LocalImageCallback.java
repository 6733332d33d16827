/*
 * Finishes a loadLocalImage request. It receives the core task's error or decoded bitmap, logs any
 * error, rotates a loaded bitmap according to the image's orientation, and hands the result to the
 * caller's BitmapCallback.
 */
package com.teltetro.knockknock.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.teltetro.core.ErrorCallback;
import timber.log.Timber;

final class LocalImageCallback extends ErrorCallback
{
  final Context context;
  final Uri uri;
  final BitmapCallback callback;

  LocalImageCallback(Context context, Uri uri, BitmapCallback callback) {
    this.context = context;
    this.uri = uri;
    this.callback = callback;
  }

  @Override
  public void onError(Exception error, Object result) {
    // The result object is cast to Bitmap, so the task must return a Bitmap or null.
    handleResult(error, (Bitmap) result);
  }

  public void handleResult(Exception error, Bitmap bitmap) {
    if (error != null) {
      // On error the client callback is never called, so callers get no notice of failure.
      Timber.e(error, "Error on fetching local image");
    } else {
      // Rotate the bitmap if one was loaded.
      if (bitmap != null) {
        bitmap = ImageUtils.rotateIfNeeded(context, bitmap, uri, uri.getPath());
      }

      // [Handle Client callback]
      if(callback != null) {
        // A null bitmap, from a missing file, is still delivered to the callback.
        callback.onBitmapReady(bitmap);
      }
    }
  }
}

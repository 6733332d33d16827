/*
 * Receives a decoded bitmap, which may be null, from LocalImageCallback after any rotation.
 */
package com.teltetro.knockknock.utils;

import android.graphics.Bitmap;

public interface BitmapCallback
{
  void onBitmapReady(Bitmap bitmap);
}

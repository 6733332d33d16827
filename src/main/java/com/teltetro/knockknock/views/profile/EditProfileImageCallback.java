/*
 * Applies a newly picked profile bitmap. The presenter's stored image is updated first, then the
 * edit view reached through that same presenter displays it.
 */
package com.teltetro.knockknock.views.profile;

import android.graphics.Bitmap;

import com.teltetro.knockknock.utils.BitmapCallback;

class EditProfileImageCallback implements BitmapCallback {
  final ImagePickedListener parentContext;

  EditProfileImageCallback(ImagePickedListener listener) {
    parentContext = listener;
  }

  @Override public void onBitmapReady(Bitmap bitmap) {
    parentContext.presenter.updateUserImage(bitmap);
    EditMyProfileView view = parentContext.presenter.view();
    view.setUserImage(bitmap);
  }
}

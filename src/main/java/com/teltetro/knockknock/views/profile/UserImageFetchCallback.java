package com.teltetro.knockknock.views.profile;

import android.graphics.Bitmap;

import timber.log.Timber;

import com.teltetro.knockknock.utils.BitmapCallback;

class UserImageFetchCallback implements BitmapCallback {
  final EditMyProfileView view;
  final String imageUrl;

  UserImageFetchCallback(EditMyProfileView view, String imageUrl) {
    this.view = view;
    this.imageUrl = imageUrl;
  }

  /**
   * A null bitmap means the fetch failed. View and presenter keep their earlier image, and the URL
   * goes to Timber.d.
   */
  @Override public void onBitmapReady(Bitmap bitmap) {
    if (bitmap != null) {
      view.setUserImage(bitmap);
      view.mPresenter.updateUserImage(bitmap);
    } else {
      Timber.e("Failed to fetch image " + imageUrl);
    }
  }
}

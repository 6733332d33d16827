package com.teltetro.knockknock.views.profile;

import android.graphics.Bitmap;

import j.a.a_2;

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
   * goes to a_2.d.
   */
  @Override public void onBitmapReady(Bitmap bitmap) {
    if (bitmap != null) {
      view.setUserImage(bitmap);
      view.mPresenter.updateUserImage(bitmap);
    } else {
      a_2.d("Failed to fetch image " + imageUrl);
    }
  }
}

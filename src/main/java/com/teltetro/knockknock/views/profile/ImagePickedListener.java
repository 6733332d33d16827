/*
 * Records the picked image's URI on the presenter. If the view still exists, it also loads the
 * local image through EditProfileImageCallback to display it.
 */
package com.teltetro.knockknock.views.profile;

import android.content.Context;
import android.net.Uri;

import com.teltetro.knockknock.utils.ImageCallback;
import com.teltetro.knockknock.utils.ImageUtils;

class ImagePickedListener implements ImageCallback {
  final EditMyProfile.Presenter presenter;

  ImagePickedListener(EditMyProfile.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onImageSelected(Context context, Uri imageUri) {
    // The URI is stored before the view check, so the choice is kept even when no view is attached
    // to show it.
    presenter.mNewImageUri = imageUri.toString();
    if (presenter.view() != null) {
      ImageUtils.loadLocalImage(context, imageUri, new EditProfileImageCallback(this));
    }
  }
}

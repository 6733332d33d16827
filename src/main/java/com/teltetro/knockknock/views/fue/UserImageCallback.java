/*
 * Receives an image URI and stores it on the presenter as a string, then loads it locally only
 * while the presenter has a view.
 */
package com.teltetro.knockknock.views.fue;

import android.content.Context;
import android.net.Uri;

import com.teltetro.knockknock.utils.ImageCallback;
import timber.log.Timber;

/**
 * Receives the image taken for the user
 */
class UserImageCallback implements ImageCallback {

    private final FUEUserInfo.Presenter presenter;

    UserImageCallback(FUEUserInfo.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onImageSelected(Context context, Uri imageUri) {
        Timber.d("Got image: %s", imageUri);
        presenter.mImageUriFromCamera = imageUri.toString();

        // The URI is saved before this check, so it is kept even when no view is attached.
        if (presenter.view() != null) {
            presenter.loadImageLocally(imageUri, true);
        }
    }
}

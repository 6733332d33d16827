/*
 * An image callback that stores each non-null loaded bitmap as the user's profile image through
 * the presenter.
 */
package com.teltetro.knockknock.views.fue;

import android.graphics.Bitmap;

import com.teltetro.ui.widget.EmptyImageCallback;

/**
 * Stores the loaded bitmap as the profile image
 */
class ProfileBitmapCallback extends EmptyImageCallback {

    private final FUEUserInfo.Presenter presenter;

    ProfileBitmapCallback(FUEUserInfo.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResourceReady(Bitmap bitmap) {
        // A null bitmap is dropped silently. True is passed for the same flag that
        // ProfileImageStoreCallback calls persist.
        if (bitmap != null) {
            presenter.storeUserProfileImage(bitmap, true);
        }
    }
}

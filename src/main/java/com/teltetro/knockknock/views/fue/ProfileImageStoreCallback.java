/*
 * An error callback that stores a loaded image through the presenter whenever one is present,
 * using the persist flag fixed at construction.
 */
package com.teltetro.knockknock.views.fue;

import android.graphics.Bitmap;

import com.teltetro.core.ErrorCallback;

/**
 * Stores the loaded profile image.
 */
class ProfileImageStoreCallback extends ErrorCallback<Bitmap> {
    final boolean persist;
    private final FUEUserInfo.Presenter presenter;

    ProfileImageStoreCallback(FUEUserInfo.Presenter presenter, boolean persist) {
        this.presenter = presenter;
        this.persist = persist;
    }

    @Override
    public void onError(Exception exception, Bitmap loadedImage) {
        // The image is stored even if an exception is also reported; only a null image is skipped.
        if (loadedImage != null) {
            presenter.storeUserProfileImage(loadedImage, persist);
        }
    }
}

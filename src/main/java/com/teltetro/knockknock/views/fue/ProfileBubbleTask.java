/*
 * A handle task that decodes the image at the given URI into a bitmap sampled to the large
 * profile-bubble size. It uses the presenter's activity for resources and content access and hands
 * the callback to the base class.
 */
package com.teltetro.knockknock.views.fue;

import android.graphics.Bitmap;
import android.net.Uri;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.utils.ImageUtils;

/**
 * Creates the profile bubble
 */
 class ProfileBubbleTask extends HandleTask<Bitmap> {
    private final Uri uri;
    private final FUEUserInfo.Presenter presenter;

    ProfileBubbleTask(FUEUserInfo.Presenter presenter, ErrorCallback<Bitmap> callback, Uri uri) {
        super(callback);
        this.presenter = presenter;
        this.uri = uri;
    }

    @Override
    public Bitmap execute(TeltetroHandle handle) {
        return createProfileBubble(handle);
    }

    private Bitmap createProfileBubble(TeltetroHandle handle) {
        // Width and height use the same pixel size, so decoding targets a square bubble of the
        // large dimension, for example 240 by 240 if the dimen resolves to 240 px.
        int size = AddressResources.getDimenPixelSize(presenter.mActivity, R.dimen.profile_bubble_large);
        return ImageUtils.decodeSampled(presenter.mActivity, size, size, uri);
    }
}

/*
 * Shows a loaded bitmap center-cropped in an ImageView at the width and height given at
 * construction, or paints the view's background grey when loading fails or is cleared.
 */
package com.teltetro.knockknock.views.message;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.ui.widget.ImageCallback;

class ImageLoadCallback implements ImageCallback
{
    final MapImageFetcher owner;
    final int width;
    final int height;
    final ImageView imageView;

    ImageLoadCallback(MapImageFetcher owner, int width, int height, ImageView v)
    {
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.imageView = v;
    }

    @Override
    public void onResourceReady(Bitmap bitmap)
    {
        // FrameLayout params fit a view whose parent is a FrameLayout; width and height are in
        // pixels and replace any size from the layout XML.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFailed(Drawable drawable)
    {
        // The drawable passed in is ignored; the grey comes from the bgGrey colour resource.
        imageView.setBackgroundColor(AddressResources.getColor(imageView.getContext(), R.color.bgGrey));
    }

    @Override
    public void onLoadCleared(Drawable drawable)
    {
        imageView.setBackgroundColor(AddressResources.getColor(imageView.getContext(), R.color.bgGrey));
    }
}

/*
 * Variant whose intoView loads the URL straight into the view, without asBitmap and without any
 * placeholder or error option. Its intoCallback is inherited from BitmapRequest, so callbacks
 * still receive bitmaps.
 */
package com.teltetro.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Request that puts the image into a view without converting it to a bitmap.
 */
class DirectImageRequest extends BitmapRequest {

    /**
     * Kept from the creating loader, but intoView here reads only the context and URL.
     */
    final ImageLoader imageLoader;

    public DirectImageRequest(ImageLoader imageLoader, Context context, String url) {
        super(context, url);
        this.imageLoader = imageLoader;
    }

    @Override
    public void intoView(ImageView view) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .animate(AnimationResources.fade_in)
                .into(view);
    }

}

/*
 * Turns the recorded options into a Glide load of the URL as a bitmap, with full disk caching and
 * a fade-in, and sends the result either to an ImageView or, through a CallbackTarget, to an
 * ImageCallback.
 */
package com.teltetro.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Concrete implementation of image request
 */
class BitmapRequest extends AbstractImageRequest {

    BitmapRequest(Context context, String url) {
        super(context, url);
    }

    @Override
    public void intoCallback(ImageCallback callback) {
        BitmapRequestBuilder request = buildRequest();
        
        // Creating the target registers the callback in pendingTargets, so it is already tracked
        // when the load starts on the next line.
        CallbackTarget target = new CallbackTarget(this, callback);
        
        request.into(target);
    }

    private BitmapRequestBuilder buildRequest() {
        BitmapRequestBuilder request = Glide.with(context)
                .load(url)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .animate(AnimationResources.fade_in);
        
        // A drawable from setPlaceholder takes precedence, and the resource id is used only when
        // no drawable was given.
        if (placeholderSet) {
            if (placeholder != null) {
                request.placeholder(placeholder);
            } else {
                request.placeholder(placeholderRes);
            }
        }
        
        // The same precedence applies here: the error drawable wins, otherwise errorRes is passed.
        if (errorSet) {
            if (error != null) {
                request.error(error);
            } else {
                request.error(errorRes);
            }
        }
        
        return request;
    }

    @Override
    public void intoView(ImageView view) {
        buildRequest().into(view);
    }

}

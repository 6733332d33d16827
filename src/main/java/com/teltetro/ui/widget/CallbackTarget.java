/*
 * Bridges Glide's SimpleTarget to an ImageCallback. A ready bitmap, the error drawable of a failed
 * load, or the placeholder of a cleared load is forwarded to the callback, and the callback's
 * pendingTargets entry is then removed.
 */
package com.teltetro.ui.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class CallbackTarget extends SimpleTarget {
    
    final BitmapRequest request;
    
    private final ImageCallback callback;

    public CallbackTarget(BitmapRequest request, ImageCallback callback) {
        this.request = request;
        this.callback = callback;
        
        // Registered in the constructor, so the entry exists from before the load starts until one
        // of the three methods below runs.
        AbstractImageRequest.pendingTargets.put(this.callback, this.callback);
    }

    @Override
    public void onResourceReady(Object resource, GlideAnimation animation) {
        // The resource is a Bitmap because BitmapRequest builds the load with asBitmap. The
        // callback runs before its entry is removed.
        callback.onResourceReady((Bitmap) resource);
        
        AbstractImageRequest.pendingTargets.remove(callback);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        callback.onLoadCleared(placeholder);
        
        AbstractImageRequest.pendingTargets.remove(callback);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        callback.onLoadFailed(errorDrawable);
        
        AbstractImageRequest.pendingTargets.remove(callback);
    }

}

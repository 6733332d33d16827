/*
 * Chained request API: setters return a request for further calls, and intoView or intoCallback
 * ends the chain by starting the load.
 */
package com.teltetro.ui.widget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageRequest {

    ImageRequest setPlaceholderRes(int placeholder);

    ImageRequest setSizeRes(int width, int height);

    ImageRequest setPlaceholder(Drawable placeholder);

    void intoView(ImageView imageView);

    void intoCallback(ImageCallback callback);

    ImageRequest setSize(int width, int height);

    ImageRequest setError(Drawable error);

}

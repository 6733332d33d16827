package com.teltetro.ui.widget;

import android.content.Context;
import android.net.Uri;

/**
 * Use to abstract the library being used for image loading.
 * 
 * <pre>
 * ImageLoader.getInstance().load(uri).setSize(width, height).setPlaceholder(placeholder).intoView(view)
 * </pre>
 */
public class ImageLoader {

    /**
     * Null until init runs, so getInstance returns null before that.
     */
    private static ImageLoader instance;

    private final Context context;

    /**
     * Each call replaces the instance. The context stays referenced by the static field.
     */
    public static void init(Context context) {
        instance = new ImageLoader(context);
    }

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    /**
     * Starts a request that loads the image as a bitmap.
     */
    public ImageRequest load(String uri) {
        return new BitmapRequest(context, uri);
    }

    /**
     * Starts a request that loads the image as a bitmap.
     */
    public ImageRequest loadUri(Uri uri) {
        // uri must be non-null, since toString is called on it.
        return new BitmapRequest(context, uri.toString());
    }

    /**
     * Starts a request whose intoView loads the image without converting it to a bitmap
     * and without placeholder or error drawables.
     */
    public ImageRequest loadDirect(String uri) {
        return new DirectImageRequest(this, context, uri);
    }

}

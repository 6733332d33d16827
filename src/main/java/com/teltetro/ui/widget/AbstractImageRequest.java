/*
 * Base for image requests: it stores the context and URL and records placeholder, error and size
 * options set through chained setters, each of which returns the same request. Subclasses read
 * these fields when they build the actual load.
 */
package com.teltetro.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.IdentityHashMap;

/**
 * Abstract implementation of image request
 */
abstract class AbstractImageRequest implements ImageRequest {

    protected final Context context;
    protected final String url;

    /**
     * Each flag records whether its option was set, so a subclass can tell an unset option apart
     * from a null drawable or a zero resource id.
     */
    protected boolean placeholderSet;
    protected boolean errorSet;
    protected boolean sizeSet;

    protected int placeholderRes;
    protected int errorRes;

    protected Drawable placeholder;
    protected Drawable error;

    /**
     * -1 means no size was given, until setSize or setSizeRes replaces both values.
     */
    protected int width = -1;
    protected int height = -1;

    /**
     * Shared by every request. CallbackTarget adds a callback when it is created and removes it
     * when that load finishes, fails or is cleared. Keys are compared by identity, so two equal
     * callbacks get separate entries.
     */
    protected static final IdentityHashMap pendingTargets = new IdentityHashMap<>();

    public AbstractImageRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public ImageRequest setSizeRes(int width, int height) {
        this.sizeSet = true;
        // The arguments are dimension resource ids, which are converted here to pixel sizes for
        // the current display.
        this.width = context.getResources().getDimensionPixelSize(width);
        this.height = context.getResources().getDimensionPixelSize(height);
        return this;
    }

    @Override
    public ImageRequest setPlaceholderRes(int resId) {
        this.placeholderSet = true;
        this.placeholderRes = resId;
        return this;
    }

    @Override
    public ImageRequest setPlaceholder(Drawable d) {
        this.placeholderSet = true;
        this.placeholder = d;
        return this;
    }

    @Override
    public ImageRequest setError(Drawable d) {
        this.errorSet = true;
        this.error = d;
        return this;
    }

    @Override
    public ImageRequest setSize(int width, int height) {
        this.sizeSet = true;
        this.width = width;
        this.height = height;
        return this;
    }

}

package com.teltetro.knockknock.errors;

import android.content.Context;
import android.view.View;

import mortar.MortarScope;

import com.teltetro.core.ErrorCallback;

/**
 * Error callback that reports errors together with a context
 */
public abstract class ErrorReporter<T> extends ErrorCallback<T> {

    /** The context passed on to {@link #onError(Context, Exception, Object)} */
    private Context context;

    /**
     * Constructor that will use the given view's context
     * @param view an activity view with a valid context
     */
    public ErrorReporter(View view) {
        // A null view leaves context null, and then every error passed to onError(Exception,
        // Object) is dropped.
        if(view != null) {
            context = view.getContext();
        }
    }

    /**
     * Constructor given a context
     * @param context any context, including optionally this activity
     */
    public ErrorReporter(Context context) {
        this.context = context;
    }

    /**
     * Provides an {@code Exception} that occurred.
     * Errors are only passed on while the context's scope exists and is still active.
     * @param e an {@code Exception}
     */
    @Override
    public final void onError(Exception e, T o) {
        // Errors reach the subclass only with a stored context, and only when
        // MortarScope.getScope(context) is non-null and not destroyed.
        if(context != null) {
            if ( MortarScope.getScope(context) == null
                    || MortarScope.getScope(context).isDestroyed() ) {
                return;
            }
            onError(context, e, o);
        }
    }

    /**
     * Provides an {@code Exception} that occurred.
     * @param context the context at the time the exception was thrown
     * @param e      an {@code Exception} or {@code IOException}
     * @param o an object passed along with the error
     */
    public abstract void onError(Context context, Exception e, T o);
}

package com.teltetro.knockknock.flow;

/**
 * Views implementing this get a chance to handle back before any navigation fallback.
 */
public interface BackPressHandler {
    /**
     * Called by {@link BackPressDispatcher#isBackHandled(android.view.View)}.
     *
     * @return true if this method handled the back event.
     */
    boolean onBackPressed();
}

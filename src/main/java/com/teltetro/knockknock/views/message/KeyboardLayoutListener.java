/*
 * On every global layout pass, measures how much of the screen lies below the visible window frame
 * and passes that height to the view.
 */
package com.teltetro.knockknock.views.message;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MessagesView messagesView;

    KeyboardLayoutListener(MessagesView messagesView) {
        this.messagesView = messagesView;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        messagesView.getWindowVisibleDisplayFrame(r);
        // For a 1920-pixel screen whose visible frame ends at 1200, hiddenHeight is 720; with
        // nothing covered, it is 0.
        int hiddenHeight = messagesView.mScreenSize.getHeight() - r.bottom;
        messagesView.updateBottomItems(hiddenHeight);
    }
}

/*
 * Wraps an input connection so that deletions first reach the edit text's delete-while-empty
 * listener, which may swallow them. Key events are logged and passed on unchanged.
 */
package com.teltetro.knockknock.views.widget;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import timber.log.Timber;

/**
 * Input connection that lets the edit text's delete-while-empty listener consume deletions.
 */
class DeleteCapableInputConnection extends InputConnectionWrapper {
    final DeleteCapableEditText editText;

    /**
     * The boolean is InputConnectionWrapper's mutable flag, which decides whether setTarget may
     * later replace the target.
     */
    public DeleteCapableInputConnection(DeleteCapableEditText editText, InputConnection
            target, boolean forceCommitText) {
        super(target, forceCommitText);
        this.editText = editText;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Timber.d("Got delete surrounding text: %d %d", beforeLength, afterLength);
        // The listener is read on every call, so a new one takes effect at once. When onDelete
        // returns true, false is returned and the target never receives the deletion.
        if (editText.mDeleteWhileEmptyListener != null &&
                 editText.mDeleteWhileEmptyListener.onDelete(editText)) {
            return false;
        }

        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        Timber.d("Got key event: %s", event);
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            // Backspace press: nothing extra is done here.
        }
        return super.sendKeyEvent(event);
    }
}

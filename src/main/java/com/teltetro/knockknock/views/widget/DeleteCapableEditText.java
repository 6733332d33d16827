/*
 * An EditText that keeps one DeleteListener set by its owner and hands each input method a
 * DeleteCapableInputConnection built around the connection the base EditText creates.
 */
package com.teltetro.knockknock.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class DeleteCapableEditText extends EditText {
    /**
     * Package-private and null until setDeleteListener runs; each later call replaces the previous
     * listener.
     */
    DeleteListener mDeleteWhileEmptyListener;

    public interface DeleteListener {

        /**
         * The reporting view is passed in, so one listener can serve several fields.
         */
        boolean onDelete(DeleteCapableEditText view);
    }

    public void setDeleteListener(DeleteListener deleteWhileEmptyListener) {
        this.mDeleteWhileEmptyListener = deleteWhileEmptyListener;
    }

    public DeleteCapableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DeleteCapableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeleteCapableEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // super fills outAttrs with the editor settings and builds the base connection, which is
        // then wrapped together with this view and the flag true.
        InputConnection conn = super.onCreateInputConnection(outAttrs);
        return new DeleteCapableInputConnection(this, conn, true);
    }
}

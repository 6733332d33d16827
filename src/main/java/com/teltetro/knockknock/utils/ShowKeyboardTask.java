/*
 * Runnable that shows the keyboard for one EditText; LayoutUtils.showKeyboardDelayed posts it.
 */
package com.teltetro.knockknock.utils;

import android.widget.EditText;

final class ShowKeyboardTask implements Runnable {
    final EditText text;

    ShowKeyboardTask(EditText text) {
        this.text = text;
    }

    public void run() {
        LayoutUtils.showKeyboard(text);
    }
}

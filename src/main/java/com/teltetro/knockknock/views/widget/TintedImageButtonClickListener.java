/*
 * Wraps a tinted image button's click listener. The wrapped listener runs first if it is not null,
 * then a finally block disables the button when mDisableOnClick is set, even if that listener
 * threw an exception.
 */
package com.teltetro.knockknock.views.widget;

import android.view.View;

class TintedImageButtonClickListener implements View.OnClickListener {
    final TintedImageButton button;
    final View.OnClickListener listener;

    TintedImageButtonClickListener(TintedImageButton button, View.OnClickListener listener) {
        this.button = button;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        try {
            if (listener != null) {
                listener.onClick(v);
            }
        } finally {
            if (button.mDisableOnClick) {
                button.setEnabled(false);
            }
        }
    }
}

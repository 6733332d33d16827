/*
 * Wraps a tinted button's click listener. The wrapped listener runs first if it is not null, then
 * a finally block disables the button when mDisableOnClick is set, even if the listener threw.
 */
package com.teltetro.knockknock.views.widget;

import android.view.View;

class TintedButtonClickListener implements View.OnClickListener {
    final TintedButton button;
    final View.OnClickListener listener;

    TintedButtonClickListener(TintedButton button, View.OnClickListener listener) {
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

/*
 * A link movement method that finds the text offset under a touch. If a URL span sits there, it
 * highlights the span on press and opens it through the presenter's NavigatingURL on release.
 * Other presses and releases clear the selection and then fall back to the default behaviour.
 */
package com.teltetro.knockknock.views.fue;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

class NavigatingLinkMovementMethod extends LinkMovementMethod {
    private final FUEWelcome.Presenter presenter;
    NavigatingLinkMovementMethod(FUEWelcome.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Coordinates are made relative to the laid-out text by removing padding and adding
            // scroll. A tap at x=50 with 16 px of left padding and 10 px of scroll maps to x=44.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // The same start and end return the spans that cover that single offset; if several
            // overlap, only the first is used.
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    (new FUEWelcome.Presenter.NavigatingURL(presenter.mActivity, link[0].getURL())).onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                }

                // Returning true consumes both press and release on a link, so the base class does
                // not handle them as well.
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }

}

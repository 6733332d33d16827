/*
 * Row for one gating button type that shows the type's title and optional body text. The type can
 * be set before or after attach: setButtonType stores it and calls bind, and bind waits until
 * injection has filled the views before writing to them.
 */
package com.teltetro.knockknock.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.fue.FUEGating;

public class GatingRowView extends LinearLayout {
    private FUEGating.GatingButtonType mType;
    @InjectView(R.id.component_row_gating_button_header)
    TextView mTitle;
    @InjectView(R.id.component_row_gating_button_text)
    TextView mText;
    public GatingRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    protected  void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            ButterKnife.inject(this);
            bind();
        }
    }
    
    /**
     * A non-null mTitle is the sign that injection has run. The title and text are read from the
     * type using the row's context.
     */
    private void bind() {
        if (null != mType && null != mTitle) {
            setButtonText(mType.getTitle(getContext()), mType.getText(getContext()));
        }
    }
    
    public void setButtonType(final FUEGating.GatingButtonType type) {
        mType = type;
        bind();
    }
    
    public FUEGating.GatingButtonType getType() {
        return mType;
    }
    
    private void setButtonText(final String headerText, final String normalText) {
        mTitle.setText(headerText);
        // A null body hides the text view with GONE so it takes no space. A non-null body sets the
        // text and makes the view visible again in case an earlier type hid it.
        if (null == normalText) {
            mText.setVisibility(GONE);
        }
        else {
            mText.setText(normalText);
            mText.setVisibility(VISIBLE);
        }
    }
}

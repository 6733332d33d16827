/*
 * Shows one KKTeltetro as a row with its rounded profile picture and its full name. setTeltetro
 * stores the value and binds at once if the views exist; otherwise the work done on attach fills
 * them.
 */
package com.teltetro.knockknock.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.widget.RoundedProfileView;

public class HuminizeRow extends LinearLayout {
    @InjectView(R.id.row_huminize_picture)
    RoundedProfileView mImage;
    @InjectView(R.id.row_huminize_header)
    TextView mText;
    private KKTeltetro mTeltetro;

    public HuminizeRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Views bind on attach, so a teltetro set earlier is drawn here.
            ButterKnife.inject(this);
            bind();
        }
    }

    private void bind() {
        // Nothing is drawn until the picture view exists. The name is set only when it and the
        // header are both non-null, so a null name leaves any earlier text in place.
        if (mTeltetro != null && mImage != null) {
            mImage.setTeltetro(mTeltetro);
            if (mTeltetro.getFullName() != null && mText != null) {
                mText.setText(mTeltetro.getFullName());
            }
        }
    }

    public void setTeltetro(KKTeltetro teltetro) {
        mTeltetro = teltetro;
        bind();
    }
}

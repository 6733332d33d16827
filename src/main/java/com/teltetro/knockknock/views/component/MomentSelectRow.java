/*
 * Shows one moment as a row with a round image and a title line. The moment may arrive before or
 * after the row is attached: setMoment stores it and calls bind, which returns early until the
 * views are injected, and onAttachedToWindow injects them and binds again, so whichever happens
 * last fills the row.
 */
package com.teltetro.knockknock.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.views.widget.RoundedProfileView;

public class MomentSelectRow extends LinearLayout {

    @InjectView(R.id.row_moment_image)
    RoundedProfileView mImage;

    @InjectView(R.id.row_moment_title)
    TextView mText;

    private final Context mContext;
    private KKMoment mMoment;

    public MomentSelectRow(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // In the layout editor preview neither injection nor binding runs.
        if (!isInEditMode()) {
            ButterKnife.inject(this);
            bind();
        }
    }

    private void bind() {
        if (mMoment == null || mImage == null) {
            return;
        }

        // The initiator's picture wins; with no initiator the moment itself is drawn as a channel.
        if (mMoment.getInitiator() != null) {

            mImage.setTeltetro(mMoment.getInitiator());
        } else {
            mImage.setChannel(mMoment);
        }

        // Title first, then a possessive string built from the initiator's full name; with
        // neither, the text is cleared.
        if (mMoment.getTitle() != null) {
            mText.setText(mMoment.getTitle());

        } else if (mMoment.getInitiator() != null) {
            mText.setText(AddressResources.getFormattedString(mContext, R.string.knock_title_possession, mMoment
                    .getInitiator()
                    .getFullName()));
        } else {
            mText.setText(null);
        }
    }

    public void setMoment(KKMoment moment) {
        mMoment = moment;
        bind();
    }

    public KKMoment getMoment() {
        return mMoment;
    }

}

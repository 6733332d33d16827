/*
 * Shows one college as an icon and a name, or a choose-your-school prompt when no college is set.
 * The college can be set before or after the row is attached. setCollegeType stores it and calls
 * bind, but bind does nothing until onAttachedToWindow has injected the child views and then calls
 * bind again.
 */
package com.teltetro.knockknock.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.accounts.College;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.fue.FUEGating;

public class CollegeRowView extends LinearLayout
{
    private College mType;

    @InjectView(R.id.component_row_college_image)
    protected ImageView mCollegeImage;

    @InjectView(R.id.component_row_college_name)
    TextView mCollegeText;

    public CollegeRowView (Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (!isInEditMode())
        {
            // Runs on every attach, so a reattached row looks its views up again.
            ButterKnife.inject(this);
            bind();
        }
    }

    /**
     * A non-null mCollegeImage is the sign that injection has run, and mCollegeText is filled by
     * the same injection. A null type clears the image with resource 0 and shows the prompt
     * string.
     */
    void bind ()
    {
        if (mType != null && mCollegeImage != null)
        {
            mCollegeImage.setImageResource(FUEGating.getImageFor(mType));
            mCollegeText.setText(mType.getName());
        }
        else if (mType == null && mCollegeImage != null)
        {
            mCollegeImage.setImageResource(0);
            mCollegeText.setText(R.string.choose_your_school);
        }
    }

    public void setCollegeType (final College type)
    {
        mType = type;
        bind();
    }

    public College getType ()
    {
        return mType;
    }
}

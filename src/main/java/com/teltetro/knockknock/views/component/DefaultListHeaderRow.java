/*
 * Section header row with a title, a time, and a container whose padding, background color and
 * title style can be changed. The setters only record strings and resource ids. onAttachedToWindow
 * injects the views and bind applies the values, so they take effect only if they are set before
 * the row is attached. Resource ids of 0 or below are skipped, which leaves the layout's own
 * values.
 */
package com.teltetro.knockknock.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;

public class DefaultListHeaderRow extends RelativeLayout
{

    private String mTitleString = null;
    private String mTimeString = null;
    private int mPaddingRes = -1;
    private int mBackgroundColorRes = -1;
    private int mTitleStyleRes = -1;
    /**
     * When true, a title style changes the font settings but keeps the title's current color.
     */
    private boolean mKeepColor = true;

    @InjectView(R.id.header_title)
    TextView mTitleView;
    @InjectView(R.id.header_time)
    TextView mTimeView;
    @InjectView(R.id.headerContentContainer)
    RelativeLayout mContainer;

    public DefaultListHeaderRow (Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow ()
    {
        super.onAttachedToWindow();
        // There is no isInEditMode check here, so injection also runs in the layout editor.
        ButterKnife.inject(this);
        bind();
    }

    private void bind ()
    {
        if (mTitleView != null)
        {
            // A null title or time is shown as empty text rather than keeping earlier text.
            mTitleView.setText((mTitleString != null) ? mTitleString : "");
        }
        if (mTimeView != null)
        {
            mTimeView.setText((mTimeString != null) ? mTimeString : "");
        }
        if (mPaddingRes > 0)
        {
            final int padding = AddressResources.getDimenPixelSize(getContext(), mPaddingRes);
            // The one resolved size goes on all four sides, so a dimen that resolves to 16 pixels
            // gives 16 pixels of padding on the left, top, right and bottom.
            mContainer.setPadding(padding, padding, padding, padding);
        }
        if (mBackgroundColorRes > 0)
        {
            final int color = AddressResources.getColor(getContext(), mBackgroundColorRes);
            mContainer.setBackgroundColor(color);
        }
        if (mTitleStyleRes > 0)
        {
            // The color is read before setTextAppearance, which can replace it, so it can be
            // restored when mKeepColor is true.
            final int color = mTitleView.getCurrentTextColor();
            mTitleView.setTextAppearance(getContext(), mTitleStyleRes);
            if (mKeepColor)
            {
                mTitleView.setTextColor(color);
            }
        }
    }

    public void setTitle (final String title)
    {
        mTitleString = title;
    }

    public void setTime (final String time)
    {
        mTimeString = time;
    }

    /**
     * Overloads the four-argument View.setPadding with a single dimen resource id that bind
     * resolves later.
     */
    public void setPadding (final int paddingResId)
    {
        mPaddingRes = paddingResId;
    }

    /**
     * Takes a color resource id, not a color value; it is resolved when the row is bound.
     */
    @Override
    public void setBackgroundColor (final int colorResId)
    {
        mBackgroundColorRes = colorResId;
    }

    public void setTitleStyle (final int styleResId)
    {
        mTitleStyleRes = styleResId;
    }

    public void setKeepColor (final boolean keepColor)
    {
        mKeepColor = keepColor;
    }
}

/*
 * Shows one participant tile with a rounded profile image and a first name. setTeltetro and
 * onAttachedToWindow both call bind(), which draws only once the views and the teltetro are
 * present, so the two calls can come in either order.
 */
package com.teltetro.knockknock.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.widget.RoundedProfileView;

public class MomentCardUserView extends RelativeLayout {
    @InjectView(R.id.user_image_view)
    RoundedProfileView mUserImage;
    @InjectView(R.id.user_name_view)
    TextView mUserName;
    private KKTeltetro mTeltetro;

    public MomentCardUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Injects on every attach, with no edit-mode check.
        ButterKnife.inject(this);
        bind();
    }

    public void setTeltetro(KKTeltetro teltetro) {
        mTeltetro = teltetro;
        bind();
    }

    private void bind() {
        if (mTeltetro != null && mUserImage != null && mUserName != null) {
            mUserImage.setTeltetro(mTeltetro);
            // A missing first name shows as empty text, so an older name is not left in place.
            mUserName.setText(mTeltetro.getFirstName() == null ? "" : mTeltetro.getFirstName());
        }
    }

    public KKTeltetro getTeltetro() {
        return mTeltetro;
    }
}

/*
 * Row that shows a contact's picture and full name beside a chat button, and passes taps to
 * listeners set by its owner. The contact and both listeners are plain fields. The views are
 * looked up on attach, and bind copies the contact into them only at that point. Taps on the
 * picture or the name go to the profile listener, and taps on the button go to the chat listener,
 * each with the current contact.
 */
package com.teltetro.knockknock.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.widget.RoundedProfileView;
import com.teltetro.knockknock.views.widget.TintedImageButton;

public class ContactRow extends RelativeLayout {
    
    @InjectView(R.id.row_contact_header)
    TextView mText;
    @InjectView(R.id.row_contact_picture)
    RoundedProfileView mImage;
    @InjectView(R.id.row_contact_button)
    TintedImageButton mChatButton;
    
    private KKTeltetro mTeltetro;
    
    private ProfileClickListener mProfileDelegate;
    private ChatClickListener mChatDelegate;
    
    public ContactRow(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (! isInEditMode()) {
            // Injects only when one of the views is missing, so a reattached row whose views are
            // still set keeps them.
            if (null == mImage || null == mText || null == mChatButton) {
                ButterKnife.inject(this);
            }
            bind();
        }
    }
    
    public void setProfileClickListener(final ProfileClickListener listener) {
        mProfileDelegate = listener;
    }
    
    public void setChatClickListener(final ChatClickListener listener) {
        mChatDelegate = listener;
    }
    
    private void bind() {
        // Needs both a contact and the injected picture view; otherwise the row keeps whatever it
        // showed before.
        if(null != mTeltetro && null != mImage ) {
            mImage.setTeltetro(mTeltetro);
            // A null full name leaves the earlier header text in place.
            if (null != mTeltetro.getFullName() &&
                    null != mText) {
                mText.setText(mTeltetro.getFullName());
            }
        }
    }
    
    /**
     * The picture and the name both lead here. The teltetro is null if no contact was set, and the
     * last two arguments are always null.
     */
    @OnClick({R.id.row_contact_picture, R.id.row_contact_header})
    public void onProfileClick () {
        // With no listener set, the tap is dropped.
        if (null != mProfileDelegate) {
            mProfileDelegate.onProfileClick(mTeltetro, null, null);
        }
    }
    
    @OnClick(R.id.row_contact_button)
    public void onChatClick() {
        if (null != mChatDelegate) {
            mChatDelegate.onChatClicked(mTeltetro);
        }
    }
    
    /**
     * Only stores the contact: the views pick it up at the next onAttachedToWindow, while the
     * click callbacks use it at once.
     */
    public void setContactInfo(final KKTeltetro contact) {
        mTeltetro = contact;
    }
}

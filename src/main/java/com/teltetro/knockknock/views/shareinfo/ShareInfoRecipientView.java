/*
 * Recipient screen layout that hands its logic to ShareInfoRecipient.Presenter. The constructor
 * gets the presenter from the Dagger component in its context. Attaching binds the views, gives
 * this view to the presenter and runs setup; detaching drops it.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.views.widget.TintedImageButton;

public class ShareInfoRecipientView extends RelativeLayout {

    ShareInfoRecipient.Presenter mPresenter;

    @InjectView(R.id.shareinfo_rec_main_container)
    RelativeLayout mContainer;

    @InjectView(R.id.shareinfo_send_btn)
    TintedImageButton mSendButton;

    @InjectView(R.id.shareinfo_edit_text)
    EditText mPhoneNumberField;

    public ShareInfoRecipientView(Context context, AttributeSet attrs) {

        super(context, attrs);

        // The context must carry a ShareInfoRecipient.Component, or the cast fails during
        // inflation.
        final ShareInfoRecipient.Component cmp = (ShareInfoRecipient.Component) DaggerService.getDaggerComponent(context);
        cmp.inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Views are bound before takeView because setupView reads the container and phone field at
        // once.
        ButterKnife.inject(this);
        mPresenter.takeView(this);
        setup();
    }

    @Override
    protected void onDetachedFromWindow() {
        // dropView comes before super so the presenter releases this view while it is still
        // attached.
        mPresenter.dropView(this);
        super.onDetachedFromWindow();
    }

    RelativeLayout getContainer() {
        return mContainer;
    }

    void setup() {
        mPresenter.setupView();
    }

    EditText getPhoneNumberField() {
        return mPhoneNumberField;
    }

    /**
     * Disabling turns off clickability and tints the button light grey; enabling tints it with the
     * accent color.
     */
    protected void updateButton(boolean enable) {
        mSendButton.setClickable(enable);
        if (enable) {
            mSendButton.setBackgroundTintList(ColorStateList.valueOf(AddressResources.getColor(getContext(), R.color.accent)));
        }
        else {
            mSendButton.setBackgroundTintList(ColorStateList.valueOf(AddressResources.getColor(getContext(), R.color.lightGrey)));
        }
    }

    @OnClick(R.id.shareinfo_send_btn)
    void shareInfo() {
        mPresenter.shareInfo();
    }

    @OnClick(R.id.shareinfo_back_btn)
    void goBack() {
        mPresenter.goBack();
    }
}

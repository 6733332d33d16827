/*
 * A phone-entry screen. Once attached, it binds its views, registers with a presenter, fills the
 * phone field from the presenter and shows the keyboard. The next button asks the presenter to
 * look up matches. The close button hides the keyboard and closes through the presenter. The
 * presenter can call back through setNextEnabled and setPhone. Attach and detach are paired:
 * takeView goes with dropView, and adding the text watcher goes with removing it.
 */
package com.teltetro.knockknock.views.capture;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.views.widget.TintedImageButton;

public class AddManualView extends LinearLayout {

    @InjectView(R.id.capture_input_phone) EditText mPhone;
    @InjectView(R.id.btn_addmanual_next) TintedImageButton mNext;

    AddManualPresenter mAddManualPresenter;
    AddManualTextWatcher mTextWatcher;
    KnockKnockActivity mActivity;

    public AddManualView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Edit mode skips injection, so mAddManualPresenter and mActivity stay null in layout
        // previews, and attach and detach return early.
        if (!isInEditMode()) DaggerService.<AddManual.Component>getDaggerComponent(context).inject(this);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(isInEditMode()) return;
        ButterKnife.inject(this);
        mAddManualPresenter.takeView(this);

        mTextWatcher = new AddManualTextWatcher(this);
        // The watcher is added before setText, so it also sees the text restored from the
        // presenter.
        mPhone.addTextChangedListener(mTextWatcher);
        mPhone.setText(mAddManualPresenter.getPhone(this));
        LayoutUtils.addDarkStatusBarBackground(this, LayoutUtils.createLinearStatusBarParams(this));
        LayoutUtils.addGradientNavigationBackground(this, LayoutUtils.createLinearNavigationBarParams(this));
        LayoutUtils.showKeyboard(mPhone);
        mPhone.requestFocus();
    }

    @Override protected void onDetachedFromWindow() {
        if(!isInEditMode()) {
            mAddManualPresenter.dropView(this);
            mPhone.removeTextChangedListener(mTextWatcher);
        }
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.btn_addmanual_next)
    public void goToDetails() {
        mAddManualPresenter.lookupMatches(this);
    }

    @OnClick(R.id.add_manual_close_btn)
    public void goBack() {
        LayoutUtils.hideKeyboard(mActivity);
        mAddManualPresenter.close();
    }

    public void setNextEnabled(boolean enabled) {
        // Disabling only stops clicks and switches the tint to grey; the button stays visible.
        mNext.setClickable(enabled);
        if (enabled)
            mNext.setBackgroundTintList(ColorStateList.valueOf(AddressResources.getColor(getContext(), R.color.accent)));
        else
            mNext.setBackgroundTintList(ColorStateList.valueOf(AddressResources.getColor(getContext(), R.color.lightGrey)));
    }

    public void setPhone(String phone) {
        // Clearing and then appending gives the watcher two changes: first an empty field, then
        // the new number.
        mPhone.setText("");
        mPhone.append(phone);
    }
}

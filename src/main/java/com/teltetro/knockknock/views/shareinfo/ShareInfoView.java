/*
 * Attaching binds the views, gives this view to the presenter and runs setupView; detaching drops
 * it again. updateView refills both lists from the presenter's adapters, and updateButton sets the
 * share button's state.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.utils.TeltetroAdapters;
import com.teltetro.knockknock.views.widget.TintedImageButton;

/**
 * Share screen listing addresses and social accounts. It delegates all decisions to
 * ShareInfo.Presenter.
 */
public class ShareInfoView extends RelativeLayout {

    ShareInfo.Presenter mPresenter;

    @InjectView(R.id.shareinfo_main_container)
    RelativeLayout mContainer;

    @InjectView(R.id.shareinfo_btn)
    TintedImageButton mShareInfoBtn;

    @InjectView(R.id.address_list)
    LinearLayout mAddressList;

    @InjectView(R.id.social_media_list)
    LinearLayout mSocialMediaList;

    public ShareInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor there is no Dagger component, so injection, binding and the
        // presenter are skipped, and mPresenter stays null in that mode.
        if (!isInEditMode()) {
            final ShareInfo.Component cmp = (ShareInfo.Component) DaggerService.getDaggerComponent(context);
            cmp.inject(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!isInEditMode()) {
            // Binding comes before takeView because setupView pads mContainer at once.
            ButterKnife.inject(this);
            mPresenter.takeView(this);
            setup();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Mirrors the attach guard, since no presenter exists in edit mode.
        if (!isInEditMode()) {
            mPresenter.dropView(this);
        }
        super.onDetachedFromWindow();
    }

    void setup() {
                mPresenter.setupView();
    }

    RelativeLayout getContainer() {
        return mContainer;
    }

    void updateView() {
        updateAddressList();
        updateSocialMediaList();
    }

    void updateAddressList() {
        // fillSections gets whatever adapter the presenter holds at call time, and that adapter
        // stays null until something in this package assigns it.
        TeltetroAdapters.fillSections(mAddressList, mPresenter.getAddressAdapter(), this);
    }

    void updateSocialMediaList() {
        TeltetroAdapters.fillSections(mSocialMediaList, mPresenter.getSocialMediaAdapter(), this);
    }

    @OnClick(R.id.shareinfo_btn)
    void shareInfo() {
        // The share button starts at joinIfNotMember, which may authorize a channel moment before
        // sharing.
        mPresenter.joinIfNotMember();
    }

    @OnClick(R.id.shareinfo_back_btn)
    void goBack() {
        mPresenter.goBack();
    }

    /**
     * Enabling tints the button dark grey and disabling tints it light grey; clickability changes
     * with the tint.
     */
    protected void updateButton(boolean enable) {
        mShareInfoBtn.setClickable(enable);
        if (enable) {
            mShareInfoBtn.setBackgroundTintList(ColorStateList.valueOf(AddressResources.getColor(getContext(), R.color.darkGrey)));
        }
        else {
            mShareInfoBtn.setBackgroundTintList(ColorStateList.valueOf(AddressResources.getColor(getContext(), R.color.lightGrey)));
        }
    }
}

/*
 * Shows an add-account row for one address type, with the type's icon and name, and forwards
 * presses of its add button to a delegate. The type, delegate and gray flag should be set before
 * attachment, because attaching injects the child views and setup reads those values to style
 * them. setGrey also works after attachment, restyling the icon at once.
 */
package com.teltetro.knockknock.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.core.entities.Address.AddressType;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;

public class AccountRowAdd extends RelativeLayout {

    @InjectView(R.id.row_account_icon)
    TintedImageButton mImageButton;
    @InjectView(R.id.row_account_source_notadded)
    TextView mAccountName;

    private AddressType mType;

    private AccountAddDelegate mDelegate;
    private boolean mIsGray;

    public AccountRowAdd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ButterKnife.inject(this);
        setup(getContext());
    }

    void setup(Context context) {
        int padding = AddressResources.getDimenPixelSize(getContext(), R.dimen.source_icon_small_padding);
        mImageButton.setImageDrawable(AddressResources.getIcon(getContext(), mType));
        mImageButton.setPadding(padding, padding, padding, padding);
        mAccountName.setText(AddressResources.getTypeNameRes(mType));
        // The gray flag wins over the type-specific background, so a row marked gray before
        // attaching stays gray.
        if (mIsGray) {
            mImageButton.setBackground(LayerListSupport.getGrayBackground(context));
        } else {
            mImageButton.setBackground(LayerListSupport.getAccountBackground(getContext(), mType));
        }
        setOnClickListener(new AccountRowAddClickListener(this));
    }

    public void setAddressType(AddressType type) {
        this.mType = type;
    }

    public void setTileDelegate(AccountAddDelegate delegate) {
        this.mDelegate = delegate;
    }

    @OnClick(R.id.row_account_add_button)
    void addAddress() {
        // With no delegate set, a press is ignored.
        if (mDelegate != null) {
            mDelegate.accountTilePressed(mType);
        }
    }
    /**
     * 灰色背景
     */
    public void setGrey(){
        mIsGray = true;
        // Before attachment the button is not injected yet, so only the flag is stored and setup
        // applies the gray background later.
        if(mImageButton!=null){
            mImageButton.setBackground(LayerListSupport.getGrayBackground(getContext()));
        }
    }
}

/*
 * A row that shows one Address: it binds its views once attached, fills a type label and an
 * address text formatted for the address type, and reports taps on its remove button to a delegate
 * together with the stored address. For FB_MESSAGE it shows the given display name and hides the
 * remove button.
 */
package com.teltetro.knockknock.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.core.entities.Address;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;

public class EditAccountRow extends LinearLayout {

    @InjectView(R.id.profile_edit_account_row_source) TextView mSourceName;
    @InjectView(R.id.profile_edit_account_row_address) TextView mAddress;
    @InjectView(R.id.profile_edit_account_row_btn_remove) ImageButton mRemoveButton;
    /**
     * Null unless setDelegate is called; removeAddress then does nothing.
     */
    private EditAccountRowDelegate mDelegate;
    /**
     * Stored by setContactInfo and handed back unchanged when the remove button is tapped.
     */
    private Address mContactInfo;

    public interface EditAccountRowDelegate {

        void deleteAddress(EditAccountRow row, Address address);
    }

    public EditAccountRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Views are bound here, not in the constructor, so setContactInfo must not be called
        // before the row is first attached, since it uses the bound views.
        ButterKnife.inject(this);
    }

    /**
     * @param displayName shown instead of the uri for Facebook accounts.
     */
    public void setContactInfo(Address contactInfo, String displayName) {
        mContactInfo = contactInfo;
        Address.AddressType type = contactInfo.getType();

        mSourceName.setText(AddressResources.getTypeNameRes(type));
        // could be removed in Facebook case;
        mRemoveButton.setVisibility(View.VISIBLE);
        // Visibility and enabled state are reset on every call, so a row that last showed a
        // FB_MESSAGE address gets its button back.
        mRemoveButton.setEnabled(true);

        switch (type) {
            case FB_MESSAGE:
                mAddress.setText(displayName);
                // INVISIBLE rather than GONE keeps the button's space, so the row's layout does
                // not shift.
                mRemoveButton.setVisibility(View.INVISIBLE);
                mRemoveButton.setEnabled(false);
                break;
            case TWITTER:
                // Example: uri "abc" is shown as "@abc", while "@abc" is shown as is.
                if (contactInfo.getUri().startsWith("@")) {
                    mAddress.setText(contactInfo.getUri());
                } else {
                    mAddress.setText("@" + contactInfo.getUri());
                }
                break;
            case PHONE:
            case WHATSAPP:
                mAddress.setText(NormalizationUtils.formatInternational(contactInfo.getUri()));
                break;
            default:
                mAddress.setText(contactInfo.getUri());
                break;
        }
    }

    /*package*/ @OnClick(R.id.profile_edit_account_row_btn_remove) void removeAddress() {
        // mContactInfo is null here if setContactInfo was never called.
        if (mDelegate != null) mDelegate.deleteAddress(this, mContactInfo);
    }


    public void setDelegate(EditAccountRowDelegate delegate) {
        mDelegate = delegate;
    }
}

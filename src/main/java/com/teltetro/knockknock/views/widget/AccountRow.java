/*
 * Renders one contact address as a row of service icon, service name, identifier text and an
 * optional checkbox. setContactInfo writes every injected view for the given address, chooses the
 * identifier text by address type and installs one of two row click listeners, depending on
 * whether checkboxes are shown. It dereferences all four view fields, so they must be bound before
 * it is called.
 */
package com.teltetro.knockknock.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.teltetro.core.entities.Address;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;

/**
 * 账户显示行
 */
@SuppressWarnings("UnusedDeclaration") public class AccountRow extends RelativeLayout
    {

  @InjectView(R.id.row_account_icon) ImageButton mIconView;
  @InjectView(R.id.row_account_checkbox) CheckBox mCheckBox;
  @InjectView(R.id.row_account_source) TextView mServiceName;
  @InjectView(R.id.row_account_identifier) TextView mContactUri;

  Address mAddress;
  AccountRowCheckListener mRowCheckListener;

  public AccountRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  public void setContactInfo(Address address, String name,
                             boolean showCheckboxes) {
    Address.AddressType serviceType = address.getType();
    int padding = AddressResources.getDimenPixelSize(getContext(), R.dimen.source_icon_small_padding);
    mIconView.setImageDrawable(AddressResources.getIcon(getContext(), serviceType));
    mIconView.setBackground(LayerListSupport.getAccountBackground(getContext(), serviceType));
    mIconView.setPadding(padding, padding, padding, padding);
    mServiceName.setText(AddressResources.getTypeNameRes(serviceType));
    // GONE rather than INVISIBLE, so the checkbox takes no space when selection is off.
    mCheckBox.setVisibility(showCheckboxes ? VISIBLE : GONE);
    // A fresh listener is installed on every call, replacing the previous one.
    mCheckBox.setOnCheckedChangeListener(new AccountRowCheckedChangeListener(this));
    switch (serviceType) {
      case PHONE:
      case WHATSAPP:
        // Pretty-print phone numbers
        mContactUri.setText(NormalizationUtils.formatInternational(address.getUri()));
        break;
      case FB_MESSAGE:
        mContactUri.setText(name);
        break;
      case TWITTER:
        // Prefix the handle with @
        if (address.getUri().startsWith("@")) {
          mContactUri.setText(address.getUri());
        } else {
          mContactUri.setText("@" + address.getUri());
        }
        break;
      default:
        mContactUri.setText(address.getUri());
        break;
    }
    if (showCheckboxes) {
      setOnClickListener(new AccountRowToggleListener(this));
    } else {
      setOnClickListener(new AccountRowAddressClickListener(this, address));
    }
    mAddress = address;
  }

  public void setCheckBoxListener(AccountRowCheckListener listener) {
    mRowCheckListener = listener;
  }

  public void setCheckBoxChecked(boolean checked) {
    // CompoundButton notifies its change listener only when the state actually changes, so setting
    // the current state again reports nothing.
    mCheckBox.setChecked(checked);
  }
}

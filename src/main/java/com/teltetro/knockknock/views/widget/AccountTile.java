/*
 * Shows one address type as a tile with an add icon and the type's name, routing icon clicks
 * through one listener built on the tile. setAddressType stores the type that setup reads on
 * attach, so it has to be called before the tile is attached.
 */
package com.teltetro.knockknock.views.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.entities.Address.AddressType;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;

@SuppressWarnings("UnusedDeclaration") public class AccountTile extends LinearLayout
{

  @InjectView(R.id.tile_account_icon) ImageButton mAccountImg;

  @InjectView(R.id.tile_account_name) TextView mAccountName;

  /**
   * Created once with the tile and reused by every setup call, so repeated attachments do not
   * allocate new listeners.
   */
  private final OnClickListener mOnClickListener = new AccountTileClickListener(this);

  AddressType mType;
  AccountAddDelegate mDelegate;

  public AccountTile(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public void setAddressType(AddressType type) {
    mType = type;
  }

  @Override protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    // The layout editor skips injection and setup, so previews show the tile unstyled.
    if (!isInEditMode())
    {
      ButterKnife.inject(this);
      setup();
    }
  }

  void setup()
  {
    Drawable accountAddIcon =
        LayerListSupport.getAccountAddIconWithType(getContext(), mType);
    // The add icon goes in as the background and the foreground image is cleared, so only the
    // background drawable shows.
    mAccountImg.setImageDrawable(null);
    mAccountImg.setBackground(accountAddIcon);
    mAccountImg.setOnClickListener(mOnClickListener);
    mAccountName.setText(AddressResources.getTypeNameRes(mType));
  }

  public void setTileDelegate(AccountAddDelegate delegate)
  {
    mDelegate = delegate;
  }

}

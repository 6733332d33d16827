/*
 * Horizontally scrolling row of AccountTile views, one per address type that AddressResources
 * reports as available for the given KKTeltetro. Tiles are rebuilt whenever setup runs with both
 * that object and the injected list present.
 */
package com.teltetro.knockknock.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.entities.Address.AddressType;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;

import java.util.ArrayList;

public class CarouselAccounts extends HorizontalScrollView
{

  @InjectView(R.id.account_list) LinearLayout mAccountList;

  private KKTeltetro mTeltetro;

  private AccountAddDelegate mDelegate;

  public CarouselAccounts(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  @Override protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    ButterKnife.inject(this);
    setup();
  }

  private void setup()
  {
    // Called from both attach and setTeltetro. Whichever comes second builds the tiles, because each
    // needs the other's data.
    if (mTeltetro == null || mAccountList == null) return;

    ArrayList<AddressType> addTypes = AddressResources.getAvailableTypes(mTeltetro);

    // Clearing first keeps repeated attaches or setTeltetro calls from stacking duplicate tiles.
    mAccountList.removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(getContext());
    for (AddressType addType : addTypes)
    {
      // Inflating without a parent drops the layout's own params, hence the explicit width and
      // wrap-content height set below.
      AccountTile tileView = (AccountTile) inflater.inflate(R.layout.component_tile_account, null);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AddressResources.getDimenPixelSize(getContext(), R.dimen
          .carousel_item_width), ViewGroup.LayoutParams.WRAP_CONTENT);
      tileView.setLayoutParams(params);
      tileView.setAddressType(addType);
      // The delegate is handed over at build time. A new delegate only reaches tiles through
      // setTeltetro.
      tileView.setTileDelegate(mDelegate);
      // The type is set before the tile is added, because adding it to an attached list attaches
      // the tile and triggers its setup, which reads the type.
      mAccountList.addView(tileView);
    }
  }

  public void setTeltetro(KKTeltetro teltetro, AccountAddDelegate delegate)
  {
    mTeltetro = teltetro;
    mDelegate = delegate;
    setup();
  }

}

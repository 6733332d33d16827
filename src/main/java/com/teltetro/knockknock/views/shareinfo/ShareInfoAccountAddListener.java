/*
 * Turns a press on an account tile into the presenter's add-contact dialog for that tile's address
 * type.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.core.entities.Address.AddressType;
import com.teltetro.knockknock.views.widget.AccountAddDelegate;

class ShareInfoAccountAddListener implements AccountAddDelegate
{
    final ShareInfo.Presenter presenter;

    ShareInfoAccountAddListener(ShareInfo.Presenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accountTilePressed(AddressType addresstype)
    {
        presenter.displayAddContactDialog(addresstype);
    }
}

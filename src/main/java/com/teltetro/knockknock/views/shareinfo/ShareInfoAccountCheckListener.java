/*
 * Keeps the presenter's selected-address set in step with account row checkboxes and refreshes its
 * button.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.core.entities.Address;
import com.teltetro.knockknock.views.widget.AccountRowCheckListener;

class ShareInfoAccountCheckListener implements AccountRowCheckListener
{
    final ShareInfo.Presenter presenter;

    ShareInfoAccountCheckListener(ShareInfo.Presenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onChecked(Address address, boolean flag)
    {
        // A check adds the address and an uncheck removes it, so the presenter's set follows the
        // checkbox.
        if (flag){
            presenter.addAddress(address);
        }else{
            presenter.removeAddress(address);
        }

        // Runs on both branches, after the set has changed, so the button reflects the new
        // selection.
        presenter.updateButton();
    }
}

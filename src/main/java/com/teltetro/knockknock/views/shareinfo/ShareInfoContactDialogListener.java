/*
 * Saves an address typed into the add-contact dialog for the address type chosen at construction.
 * The save runs through ContactUpdateNotifier with ShareInfoAddContactCallback, which reloads the
 * user's record on success. The dialog is parked on the presenter so that the later load can close
 * it.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.app.Dialog;
import android.content.Context;

import com.teltetro.core.apis.ContactInfoEdit;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.Address.AddressType;
import com.teltetro.knockknock.utils.AddContactCallback;
import com.teltetro.knockknock.utils.ContactUpdateNotifier;

class ShareInfoContactDialogListener implements AddContactCallback
{
    final ShareInfo.Presenter presenter;
    final AddressType type;
    final Context context;

    ShareInfoContactDialogListener(ShareInfo.Presenter presenter, AddressType addresstype, Context context)
    {
        this.presenter = presenter;
        this.type = addresstype;
        this.context = context;
    }

    @Override
    public void onAddressConfirmed(String addressVal, Dialog dialog)
    {
        // Sends one edit holding a new Address with id 0L, the chosen type and the entered value;
        // the callback is given this listener so it can reach the presenter.
        ContactUpdateNotifier.loadContactInfo(
                new ContactInfoEdit[]{ContactInfoEdit.ofAddresses(null,
                        new Address(0L, type, addressVal, null))},
                new ShareInfoAddContactCallback(this, context));
        // The dialog stays open for now. ShareInfoTeltetroLoadCallback dismisses and clears it the
        // next time the user's record loads.
        presenter.mDismissDialog = dialog;
    }
}

/*
 * Turns an address confirmed in a dialog into a one-entry edit batch for this listener's address
 * type. It sends the batch to ContactUpdateNotifier with an AddAddressCallback and parks the
 * dialog on the presenter.
 */
package com.teltetro.knockknock.views.profile;

import android.app.Dialog;
import android.content.Context;

import com.teltetro.core.apis.ContactInfoEdit;
import com.teltetro.core.entities.Address;
import com.teltetro.knockknock.utils.AddContactCallback;
import com.teltetro.knockknock.utils.ContactUpdateNotifier;

class AddAddressListener implements AddContactCallback {

  final Profile.Presenter presenter;
  final Address.AddressType type;
  final Context context;

  AddAddressListener(Profile.Presenter presenter, Address.AddressType type, Context context) {
    this.presenter = presenter;
    this.type = type;
    this.context = context;
  }

  @Override public void onAddressConfirmed(String address, Dialog dialogRef) {
    // The edit call takes an array, so a single-element array wraps the one new address.
    ContactInfoEdit[] infos = new ContactInfoEdit[1];
    Address contactInfo = new Address(0L,type, address, null);
    infos[0] = ContactInfoEdit.ofAddresses(null ,contactInfo);
    // AddAddressCallback gets this listener so that it can reach the same presenter when the save
    // completes.
    ContactUpdateNotifier.loadContactInfo(infos, new AddAddressCallback(AddAddressListener.this, context));
    // The dialog is kept open, not dismissed. MeTeltetroCallback closes it once the contributor is
    // refetched after a successful save.
    presenter.mDismissDialog = dialogRef;
  }
}

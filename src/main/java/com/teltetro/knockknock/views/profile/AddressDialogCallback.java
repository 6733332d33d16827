/*
 * Turns the text confirmed in the add-contact dialog into a new Address of the type chosen when
 * the dialog opened. It stores the Address with the presenter's address manager and then rebuilds
 * the display list.
 */
package com.teltetro.knockknock.views.profile;

import android.app.Dialog;

import com.teltetro.core.entities.Address;
import com.teltetro.knockknock.utils.AddContactCallback;

class AddressDialogCallback implements AddContactCallback {
  final Address.AddressType type;
  final EditMyProfile.Presenter presenter;

  AddressDialogCallback(EditMyProfile.Presenter presenter, Address.AddressType type) {
    this.presenter = presenter;
    this.type = type;
  }

  @Override
  public void onAddressConfirmed(String address, Dialog dialog) {
    final Address accountInfo = new Address(0L, type, address, null);
    presenter.mAddressManager.addAddress(accountInfo);
    presenter.updateDisplayArray();
    // The dialog closes only after the address is stored and the list is rebuilt.
    dialog.dismiss();
  }
}

/*
 * Routes a tapped account-type tile. The Facebook-message type starts a Facebook login, and every
 * other type opens the dialog for typing an address of that type.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.core.entities.Address;
import com.teltetro.knockknock.views.widget.AccountAddDelegate;

class AccountTypeTileListener implements AccountAddDelegate {
  final EditMyProfile.Presenter presenter;

  AccountTypeTileListener(EditMyProfile.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accountTilePressed(Address.AddressType accountType) {
    // The tile's type is passed on so the dialog knows what kind of address it collects.
    switch (accountType) {
      case FB_MESSAGE:
        presenter.loginToFacebook();
        break;
      default:
        presenter.displayAddContactDialog(accountType);
        break;
    }
  }
}

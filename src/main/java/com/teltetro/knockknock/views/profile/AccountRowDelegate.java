/*
 * Removes an address when its row's delete action fires, then rebuilds the presenter's display
 * list and tells the view its data changed.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.core.entities.Address;
import com.teltetro.knockknock.views.widget.EditAccountRow;

class AccountRowDelegate implements EditAccountRow.EditAccountRowDelegate {
  final EditMyProfile.Presenter presenter;

  AccountRowDelegate(EditMyProfile.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void deleteAddress(EditAccountRow row, Address data) {
    presenter.mAddressManager.removeAddress(data);
    // The list is rebuilt before dataUpdated so that the view redraws without the removed address.
    presenter.updateDisplayArray();
    presenter.view().dataUpdated();
  }
}

/*
 * Passes a pressed account tile's AddressType straight to the profile presenter's addAccount, so
 * the tile widget needs no reference to the presenter itself.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.core.entities.Address;
import com.teltetro.knockknock.views.widget.AccountAddDelegate;

class ProfileAccountAddDelegate implements AccountAddDelegate {
    final ProfileView profileView;

    ProfileAccountAddDelegate(final ProfileView profileView) {
        this.profileView = profileView;
    }

    @Override
    public void accountTilePressed(final Address.AddressType addressType) {
        this.profileView.mPresenter.addAccount(addressType);
    }
}

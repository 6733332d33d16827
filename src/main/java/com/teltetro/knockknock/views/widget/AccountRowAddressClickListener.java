/*
 * Click listener tied to one account row and one address. Each click asks ContactLauncher to
 * launch with that fixed address and the row's context, which is fetched at click time rather than
 * stored.
 */
package com.teltetro.knockknock.views.widget;

import android.view.View;

import com.teltetro.core.entities.Address;
import com.teltetro.knockknock.utils.ContactLauncher;

class AccountRowAddressClickListener implements View.OnClickListener {
    final AccountRow row;
    final Address address;

    AccountRowAddressClickListener(AccountRow row, Address address) {
        this.row = row;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        ContactLauncher.launch(row.getContext(), address);
    }
}

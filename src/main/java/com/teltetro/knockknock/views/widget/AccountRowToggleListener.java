/*
 * Click listener that flips the given account row's checkbox, whatever view it is attached to.
 */
package com.teltetro.knockknock.views.widget;

import android.view.View;

class AccountRowToggleListener implements View.OnClickListener {
    final AccountRow row;

    AccountRowToggleListener(AccountRow row) {
        this.row = row;
    }

    @Override
    public void onClick(final View v) {
        row.mCheckBox.toggle();
    }
}

package com.teltetro.knockknock.views.widget;

import android.widget.CompoundButton;

/**
 * Forwards check state changes of an account row to its row check listener.
 */
class AccountRowCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final AccountRow row;

    AccountRowCheckedChangeListener(AccountRow row) {
        this.row = row;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (row.mRowCheckListener != null) {
            row.mRowCheckListener.onChecked(row.mAddress, isChecked);
        }
    }
}

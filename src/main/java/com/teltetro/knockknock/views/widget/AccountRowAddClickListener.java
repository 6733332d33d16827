/*
 * Plain click listener: every click on the view it is set on calls addAddress on the add row
 * passed in.
 */
package com.teltetro.knockknock.views.widget;

import android.view.View;

class AccountRowAddClickListener implements View.OnClickListener {
    final AccountRowAdd addRow;

    AccountRowAddClickListener(AccountRowAdd addRow) {
        this.addRow = addRow;
    }

    @Override
    public void onClick(View v) {
        addRow.addAddress();
    }
}

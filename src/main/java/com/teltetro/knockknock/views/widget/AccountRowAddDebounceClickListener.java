/*
 * Debounced click handler for the add row. The DebouncingOnClickListener base decides which clicks
 * reach doClick and drops quick repeats, and each click that gets through calls addAddress on the
 * stored row.
 */
package com.teltetro.knockknock.views.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountRowAddDebounceClickListener extends DebouncingOnClickListener {
    final AccountRowAdd$$ViewInjector injector;
    final AccountRowAdd addRow;

    AccountRowAddDebounceClickListener(AccountRowAdd$$ViewInjector viewInjector, AccountRowAdd accountRowAdd) {
        super();
        injector = viewInjector;
        addRow = accountRowAdd;
    }

    @Override
    public void doClick(View v) {
        addRow.addAddress();
    }
}

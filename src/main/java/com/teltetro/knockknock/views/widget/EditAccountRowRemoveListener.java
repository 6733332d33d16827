/*
 * Debounced click handler for an edit account row. Clicks that the DebouncingOnClickListener base
 * lets through reach doClick, which calls removeAddress on the stored row.
 */
package com.teltetro.knockknock.views.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAccountRowRemoveListener extends DebouncingOnClickListener {
    final EditAccountRow$$ViewInjector injector;
    final EditAccountRow row;

    EditAccountRowRemoveListener(EditAccountRow$$ViewInjector viewInjector, EditAccountRow editAccountRow) {
        super();
        injector = viewInjector;
        row = editAccountRow;
    }

    @Override
    public void doClick(View v) {
        row.removeAddress();
    }
}

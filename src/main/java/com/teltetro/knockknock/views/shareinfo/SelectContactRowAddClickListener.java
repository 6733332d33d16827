/*
 * Forwards a debounced click on a contact row's add control to SelectContactRow.onAdd, with the
 * ButterKnife base class filtering repeated clicks first.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectContactRowAddClickListener extends DebouncingOnClickListener
{
    final SelectContactRow$$ViewInjector injector;
    final SelectContactRow row;

    SelectContactRowAddClickListener(SelectContactRow$$ViewInjector selectcontactrow$$viewinjector, SelectContactRow selectcontactrow)
    {
        super();
        injector = selectcontactrow$$viewinjector;
        row = selectcontactrow;
    }

    /**
     * The clicked view is ignored; the action always targets the row captured at construction.
     */
    @Override
    public void doClick(View view)
    {
        row.onAdd();
    }
}

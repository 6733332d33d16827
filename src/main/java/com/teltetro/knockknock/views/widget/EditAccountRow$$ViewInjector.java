/*
 * Binds an EditAccountRow to its child views: it looks up the source label, the address text and
 * the remove button by id, stores them in the row's package-private fields, and puts a click
 * listener on the remove button; reset drops the references again.
 */
package com.teltetro.knockknock.views.widget;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class EditAccountRow$$ViewInjector implements ButterKnife.Injector {
    @Override
    public void inject(ButterKnife.Finder finder, Object target, Object source) {
        // The untyped entry points only cast and delegate to the typed overloads, so a target that
        // is not an EditAccountRow fails with a ClassCastException.
        inject(finder, (EditAccountRow)target, source);
    }

    @Override
    public void reset(Object target) {
        reset((EditAccountRow)target);
    }

    public void inject(ButterKnife.Finder finder, EditAccountRow row, Object source) {
        row.mSourceName = ((TextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.profile_edit_account_row_source, "field 'mSourceName'"),
                R.id.profile_edit_account_row_source, "field 'mSourceName'"));
        row.mAddress = ((TextView)finder.castView(
                (View)finder.findRequiredView(source, R.id.profile_edit_account_row_address, "field 'mAddress'"),
                R.id.profile_edit_account_row_address, "field 'mAddress'"));
        // The button is looked up once and used for both the field and the listener, so the
        // listener sits on the view the row holds; a missing id makes the required lookup fail
        // with the description text.
        View view = (View) finder.findRequiredView(source,
                R.id.profile_edit_account_row_btn_remove, "field 'mRemoveButton' and method 'removeAddress'");
        row.mRemoveButton = ((ImageButton)finder.castView(view, R.id.profile_edit_account_row_btn_remove, "field 'mRemoveButton'"));
        view.setOnClickListener(new EditAccountRowRemoveListener(this, row));
    }

    /**
     * Only the three fields are cleared; the listener attached during inject stays on the button
     * view.
     */
    public void reset(EditAccountRow row) {
        row.mSourceName = null;
        row.mAddress = null;
        row.mRemoveButton = null;
    }
}

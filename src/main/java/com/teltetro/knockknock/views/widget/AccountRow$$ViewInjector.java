/*
 * Binds AccountRow's four view fields to children found by id in the source, and clears them again
 * on reset.
 */
package com.teltetro.knockknock.views.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.teltetro.knockknock.R;

public class AccountRow$$ViewInjector implements Injector {
  @Override public void inject(Finder finder, Object target, Object source) {
    com.teltetro.knockknock.views.widget.AccountRow targetClass = (com.teltetro.knockknock.views.widget.AccountRow) target;
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name goes into that error
    // message.
    view = finder.findRequiredView(source, R.id.row_account_icon, "field 'mIconView'");
    // castView converts the found view to the field's declared type, here ImageButton.
    targetClass.mIconView = finder.castView(view, R.id.row_account_icon, "field 'mIconView'");
    view = finder.findRequiredView(source, R.id.row_account_checkbox, "field 'mCheckBox'");
    targetClass.mCheckBox = finder.castView(view, R.id.row_account_checkbox, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.row_account_source, "field 'mServiceName'");
    targetClass.mServiceName = finder.castView(view, R.id.row_account_source, "field 'mServiceName'");
    view = finder.findRequiredView(source, R.id.row_account_identifier, "field 'mContactUri'");
    targetClass.mContactUri = finder.castView(view, R.id.row_account_identifier, "field 'mContactUri'");
  }

  @Override public void reset(Object target) {
    com.teltetro.knockknock.views.widget.AccountRow targetClass = (com.teltetro.knockknock.views.widget.AccountRow) target;
    // Nulling the references lets the row drop its child views once unbound, and any later use of
    // them fails with a NullPointerException.
    targetClass.mIconView = null;
    targetClass.mCheckBox = null;
    targetClass.mServiceName = null;
    targetClass.mContactUri = null;
  }
}

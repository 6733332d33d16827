/*
 * Binds AccountRowAdd's icon button and name label by id, and wires the add button's clicks to the
 * row; reset clears the two fields.
 */
package com.teltetro.knockknock.views.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.teltetro.knockknock.R;

public class AccountRowAdd$$ViewInjector implements Injector {
  @Override public void inject(Finder finder, Object target, Object source) {
    com.teltetro.knockknock.views.widget.AccountRowAdd targetClass = (com.teltetro.knockknock.views.widget.AccountRowAdd) target;
    View view;
    view = finder.findRequiredView(source, R.id.row_account_icon, "field 'mImageButton'");
    // castView converts to TintedImageButton, the field's type, so a mismatched view type fails
    // here rather than later.
    targetClass.mImageButton = finder.castView(view, R.id.row_account_icon, "field 'mImageButton'");
    view = finder.findRequiredView(source, R.id.row_account_source_notadded, "field 'mAccountName'");
    targetClass.mAccountName = finder.castView(view, R.id.row_account_source_notadded, "field 'mAccountName'");
    // The add button is looked up only to attach a click listener; no field keeps it, which is why
    // reset has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.row_account_add_button, "method 'addAddress'");
    ((View) view).setOnClickListener(
      new AccountRowAddDebounceClickListener(this, targetClass)
    );
  }

  @Override public void reset(Object target) {
    com.teltetro.knockknock.views.widget.AccountRowAdd targetClass = (com.teltetro.knockknock.views.widget.AccountRowAdd) target;
    targetClass.mImageButton = null;
    targetClass.mAccountName = null;
  }
}

/*
 * Binds AccountTile's icon button and name label to the children with matching ids, and nulls them
 * on reset.
 */
package com.teltetro.knockknock.views.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.teltetro.knockknock.R;

public class AccountTile$$ViewInjector implements Injector {
  @Override public void inject(Finder finder, Object target, Object source) {
    com.teltetro.knockknock.views.widget.AccountTile targetClass = (com.teltetro.knockknock.views.widget.AccountTile) target;
    View view;
    // Missing children fail immediately, with the quoted field name in the error.
    view = finder.findRequiredView(source, R.id.tile_account_icon, "field 'mAccountImg'");
    targetClass.mAccountImg = finder.castView(view, R.id.tile_account_icon, "field 'mAccountImg'");
    view = finder.findRequiredView(source, R.id.tile_account_name, "field 'mAccountName'");
    targetClass.mAccountName = finder.castView(view, R.id.tile_account_name, "field 'mAccountName'");
  }

  @Override public void reset(Object target) {
    com.teltetro.knockknock.views.widget.AccountTile targetClass = (com.teltetro.knockknock.views.widget.AccountTile) target;
    // After reset the tile no longer references its child views; injecting again rebinds them.
    targetClass.mAccountImg = null;
    targetClass.mAccountName = null;
  }
}

/*
 * Binds CarouselAccounts' account_list child to mAccountList and clears it on reset.
 */
package com.teltetro.knockknock.views.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.teltetro.knockknock.R;

public class CarouselAccounts$$ViewInjector implements Injector {
  @Override public void inject(Finder finder, Object target, Object source) {
    com.teltetro.knockknock.views.widget.CarouselAccounts targetClass = (com.teltetro.knockknock.views.widget.CarouselAccounts) target;
    View view;
    // A missing account_list fails here; the carousel's setup treats a null list as not ready yet.
    view = finder.findRequiredView(source, R.id.account_list, "field 'mAccountList'");
    targetClass.mAccountList = finder.castView(view, R.id.account_list, "field 'mAccountList'");
  }

  @Override public void reset(Object target) {
    com.teltetro.knockknock.views.widget.CarouselAccounts targetClass = (com.teltetro.knockknock.views.widget.CarouselAccounts) target;
    // With the list nulled, a later setTeltetro call returns early from setup until the view is
    // injected again.
    targetClass.mAccountList = null;
  }
}

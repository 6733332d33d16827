/*
 * Butter Knife view binder for KnockKnockActivity. inject looks up the required R.id.container
 * view and stores it in mContainer, failing when the view is missing, and reset clears the field
 * again.
 */
package com.teltetro.knockknock.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.TeltetroPathFrame;

public class KnockKnockActivity$$ViewInjector implements Injector {
  @Override public void inject(Finder finder, Object target, Object source) {
    inject(finder, (KnockKnockActivity)target, source);
  }

  @Override public void reset(Object target) {
    reset((KnockKnockActivity)target);
  }

  public void inject(Finder finder, KnockKnockActivity target, Object source) {
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.container, "field 'mContainer'"), R.id.container, "field 'mContainer'");
  }

  public void reset(KnockKnockActivity target) {
    target.mContainer = null;
  }
}

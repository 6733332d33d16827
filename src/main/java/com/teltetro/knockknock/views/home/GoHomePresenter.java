/*
 * Mortar view presenter whose start() only calls goHome() on its activity field, which must be set
 * before start() runs.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import mortar.ViewPresenter;

class GoHomePresenter extends ViewPresenter {
  KnockKnockActivity activity;

  public GoHomePresenter() {
  }

  public void start() {
    activity.goHome();
  }
}

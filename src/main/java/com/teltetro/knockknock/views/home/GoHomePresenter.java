package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.activity.KnockKnockActivity;

class GoHomePresenter extends h.g_2 {
  KnockKnockActivity activity;

  public GoHomePresenter() {
  }

  /**
   * The activity field must be assigned before start is called.
   */
  public void start() {
    activity.goHome();
  }
}

/*
 * Base presenter that sends UI analytics events through an injected tracker, filling in a default
 * category set per presenter.
 */
package com.teltetro.knockknock.views.base;

import com.teltetro.knockknock.analytics.AnalyticsTracker;

import mortar.ViewPresenter;

public class TeltetroPresenter extends ViewPresenter {

  /**
   * Set by TeltetroPresenter_MembersInjector. It is null until injection runs, and logUi would throw
   * NullPointerException if called earlier.
   */
  AnalyticsTracker mLogService;

  private final int mDefaultCategory;

  public TeltetroPresenter(int defaultCategory) {
    super();
    this.mDefaultCategory = defaultCategory;
  }

  /**
   * Every shorter overload ends in the five-argument form, with value 0 and isEvent false.
   */
  protected void logUi(int actionID, int labelID) {
    logUi(actionID, labelID, 0, false);
  }

  protected void logUi(int categoryID, int actionID, int labelID) {
    logUi(categoryID, actionID, labelID, 0, false);
  }

  /**
   * Uses the category given to the constructor.
   */
  protected void logUi(int actionID, int labelID, float value, boolean isEvent) {
    logUi(mDefaultCategory, actionID, labelID, value, isEvent);
  }

  protected void logUi(int categoryID, int actionID, int labelID, float value, boolean isEvent) {
    // Resource ids are passed unchanged, and the tracker resolves them.
    mLogService.trackEventByResources(categoryID, actionID, labelID, value, isEvent);
  }

}

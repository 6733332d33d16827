/*
 * Turns the home pager's scroll callbacks into page-change events, logging a screen metric and
 * updating subviews whenever a new position appears.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.utils.EmptyPageChangeListener;

class HomePageChangeListener extends EmptyPageChangeListener {

  @SuppressWarnings("WeakerAccess") final Home.HomePresenter presenter;
  /**
   * The value -1 means no page has been seen yet, so the first scroll callback always counts as a
   * change.
   */
  private int selectedPosition = -1;

  HomePageChangeListener(Home.HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Scroll callbacks fire many times per swipe, and this check reduces them to one log and one
    // update per change; for example, moving from 0 to 1 calls updateSubviews(1, 0).
    if (position != selectedPosition) {
      presenter.mLogService.logScreen(presenter.getMetric(position));
      presenter.updateSubviews(position, selectedPosition);

      selectedPosition = position;
    }
  }
}

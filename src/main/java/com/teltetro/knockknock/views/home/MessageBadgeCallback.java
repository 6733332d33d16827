/*
 * When a timestamp arrives, shows the badge on the home view's message button; the timestamp value
 * itself is not used.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.utils.TimestampCallback;
import com.teltetro.knockknock.views.widget.BadgeButton;

class MessageBadgeCallback implements TimestampCallback {
  @SuppressWarnings("WeakerAccess") final Home.HomePresenter presenter;

  MessageBadgeCallback(Home.HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onTimestamp(long timestamp) {
    // The view and its message button may each be absent, and either absence skips the badge
    // without any error.
    if (presenter.view() != null) {
      BadgeButton button = presenter.view().getMessageButton();
      if (button != null) button.showBadge();
    }
  }
}

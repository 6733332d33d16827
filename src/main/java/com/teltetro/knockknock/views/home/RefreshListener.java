/*
 * Routes each swipe-to-refresh gesture from the SwipeRefreshLayout to PeopleView.refresh, with no
 * checks of its own.
 */
package com.teltetro.knockknock.views.home;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PeopleView view;

    RefreshListener(PeopleView view) {
        this.view = view;
    }

    @Override public void onRefresh() {
        view.refresh();
    }
  }

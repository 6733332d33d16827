/*
 * Turns on the PeopleView's refresh spinner, then asks its presenter to reload the people list.
 */
package com.teltetro.knockknock.views.home;

class PeopleRefreshTask implements Runnable {

    final PeopleView view;

    PeopleRefreshTask(PeopleView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.refreshLayout.setRefreshing(true);
        view.presenter.updatePeople();
    }
  }

/*
 * Routes a chosen home subview to the matching presenter navigation after recording the choice on
 * the current path.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.activity.HomeSubViewCallback;

final class HomeSubViewHandler implements HomeSubViewCallback {
  final Home.HomePresenter presenter;

  HomeSubViewHandler(Home.HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onSubViewSelected(Home.HomeSubView subView) {
    // The path is updated before the switch runs, so the selection is recorded even for a value
    // that matches no case.
    presenter.getPath().applyData(subView);

    switch (subView) {
      case PEOPLE:
        presenter.goPeopleFromNotification();
        break;
      case MESSAGE:
        presenter.goMessage();
        break;
      case HOME:
        presenter.goHome();
        break;
    }
  }
}

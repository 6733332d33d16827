/*
 * Refetches the contributor through the presenter after a contact change reports success. A failed
 * change triggers nothing.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.utils.ContactChangeListener;

class FetchOnSuccessListener implements ContactChangeListener {

  final Profile.Presenter presenter;

  FetchOnSuccessListener(Profile.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onStateChanged(boolean success) {
    if (success) {
      presenter.fetchContributor();
    }
  }

}

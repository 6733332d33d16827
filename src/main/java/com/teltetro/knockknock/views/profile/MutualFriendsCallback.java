/*
 * Shows mutual friends on the profile once they are fetched, and does nothing if the presenter has
 * no view. An error hides the section. A null or empty list returns early and leaves the section
 * as it was. A non-empty list is bound, then shown.
 */
package com.teltetro.knockknock.views.profile;

import java.util.List;

import timber.log.Timber;

import com.teltetro.core.ErrorCallback;

class MutualFriendsCallback extends ErrorCallback<List> {
  final Profile.Presenter presenter;

  MutualFriendsCallback(Profile.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError(Exception error, List selectedContacts) {
    ProfileView view = presenter.view();
    if (view != null) {
      if (error != null) {
        Timber.w("Failed to get mutual friends: " + error.getMessage());
        view.hideMutualFriend();
        return;
      }

      if (selectedContacts == null || selectedContacts.size() <= 0) {
        return;
      }

      view.bindMutualFriend(selectedContacts);
      view.showMutualFriend();
    }
  }
}

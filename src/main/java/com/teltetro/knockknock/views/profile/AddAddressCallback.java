/*
 * Reports the outcome of saving a new address. Any error, a null result or false counts as failure
 * and shows a toast. Success refetches the contributor through the listener's presenter.
 */
package com.teltetro.knockknock.views.profile;

import android.content.Context;
import android.widget.Toast;

import timber.log.Timber;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.errors.ErrorReporter;

class AddAddressCallback extends ErrorReporter<Boolean> {
  final AddAddressListener parent;

  AddAddressCallback(AddAddressListener parent, Context context) {
    super(context);
    this.parent = parent;
  }

  @Override public void onError(Context context, Exception error, Boolean result) {
    if (error != null || result == null || !result) {
      Timber.e(error, "Encounter error during edit profile");
      Toast.makeText(context, R.string.error_add_account_failed, Toast.LENGTH_LONG).show();
      return;
    }
    // Reached only when the save returned true with no error.
    parent.presenter.fetchContributor();
  }
}

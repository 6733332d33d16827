/*
 * Merges fetched contact info (contacts, school, hometown) into the presenter's contact, then
 * calls finishSetup in every case.
 */
package com.teltetro.knockknock.views.profile;

import android.content.Context;
import android.view.View;

import timber.log.Timber;

import com.teltetro.core.apis.ContactInfoResult;
import com.teltetro.knockknock.errors.ErrorReporter;

class ContactInfoFetchCallback extends ErrorReporter<ContactInfoResult> {

  final Profile.Presenter presenter;

  ContactInfoFetchCallback(Profile.Presenter presenter, View view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onError(Context context, Exception error, ContactInfoResult result) {
    // A failure is only logged at debug level, and setup still finishes with whatever the contact
    // already held.
    if (error != null) {
      Timber.d(error, "Failed to get profile info.");
    } else {
      // A null result with no error is skipped the same way, and the contact stays unchanged.
      if (result != null) {
        presenter.mContact.setContactInfos(result.getContacts());
        presenter.mContact.setSchool(result.getSchool());
        presenter.mContact.setHometown(result.getHometown());
      }
    }
    presenter.finishSetup();
  }
}

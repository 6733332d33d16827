package com.teltetro.knockknock.views.home;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.ContactInfoResult;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.flow.path.ProfilePath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import timber.log.Timber;

final class ContactInfoCallback extends ErrorCallback {
  final Home.HomePresenter presenter;
  final KKTeltetro teltetro;

  ContactInfoCallback(Home.HomePresenter presenter, KKTeltetro teltetro) {
    this.presenter = presenter;
    this.teltetro = teltetro;
  }

  @Override public void onError(Exception error, Object o) {
    onContactInfo(error, (ContactInfoResult) o);
  }

  /**
   * The profile is pushed in every case; on an error or a null result, teltetro keeps its existing
   * contact, school and hometown data.
   */
  public void onContactInfo(Exception error, ContactInfoResult result) {
    if (error != null) {
      Timber.d(error, "Failed to get profile info.");
    } else if (result != null) {
      teltetro.setContactInfos(result.getContacts());
      teltetro.setSchool(result.getSchool());
      teltetro.setHometown(result.getHometown());
    }

    KnockKnockNavigator.push(presenter.view(), new ProfilePath(teltetro));
  }
}

/*
 * Once the user's own record is fetched, pushes the share-info screen with that record, the
 * ProfileShareInfoHandler class name and the profile contact's messaging id. Errors and a null
 * result are only logged.
 */
package com.teltetro.knockknock.views.profile;

import android.content.Context;

import timber.log.Timber;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.flow.path.ShareInfoPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

class ShareInfoConversationCallback extends ErrorReporter<KKTeltetro> {
  final Profile.Presenter presenter;

  ShareInfoConversationCallback(Profile.Presenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
  }

  @Override public void onError(Context context, Exception error, KKTeltetro result){
    if (error != null) {
      Timber.e(error, "Error on getting conversation");
    } else {
      if (result != null) {
        // The handler is passed by its class name as a string, not as an instance.
        KnockKnockNavigator.push(context, new ShareInfoPath(result, ProfileShareInfoHandler.class.getName(), presenter.mContact.getMessagingId()));
      } else {
        Timber.e("Failed to fetch user's info AND core returns no error, WTF?");
      }
    }
  }
}

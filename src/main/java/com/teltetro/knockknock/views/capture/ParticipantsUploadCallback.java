/*
 * Handles the server reply for participant uploads started from the manual details presenter. An
 * exception is logged and shown as a long toast, leaving the user in place, while a null exception
 * navigates back through the given context.
 */
package com.teltetro.knockknock.views.capture;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import timber.log.Timber;

class ParticipantsUploadCallback extends ErrorReporter<Void> {
    final AddManualDetailsPresenter presenter;

    ParticipantsUploadCallback(AddManualDetailsPresenter presenter, View errorReportingView) {
      super(errorReportingView);
      this.presenter = presenter;
    }

    @Override
    public void onError(Context context, Exception e, Void data) {
      if (e != null) {
        Timber.d(e, "Error uploading participants.");
        Toast.makeText(context, R.string.error_add_participant_failed, Toast.LENGTH_LONG).show();
      } else {
        KnockKnockNavigator.goBack(context);
      }
    }
  }

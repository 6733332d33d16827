/*
 * Handles the server reply after one chosen person is added to a moment. A failure is logged and
 * shown as a long toast while the user stays on the screen, and success goes back one step using
 * the callback's context.
 */
package com.teltetro.knockknock.views.capture;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import timber.log.Timber;

class ParticipantUploadCallback extends ErrorReporter<Void> {
    final AddManualPresenter presenter;

    ParticipantUploadCallback(AddManualPresenter presenter, View errorReportingView) {
      super(errorReportingView);
      this.presenter = presenter;
    }

    @Override
    public void onError(Context context, Exception e, Void data) {
      if (e != null) {
        Timber.d(e, "Error uploading participant.");
        Toast.makeText(context, R.string.error_add_participant_failed, Toast.LENGTH_LONG).show();
      } else {
        KnockKnockNavigator.goBack(context);
      }
    }
  }

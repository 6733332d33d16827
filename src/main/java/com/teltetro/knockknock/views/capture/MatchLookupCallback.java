/*
 * Receives the result of the people lookup for a phone number and picks the next step: show the
 * match dialog, or go straight to the manual details screen.
 */
package com.teltetro.knockknock.views.capture;

import android.content.Context;
import android.view.View;

import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.flow.path.AddManualDetailsPath;
import com.teltetro.knockknock.flow.path.AddManualPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

import java.util.List;

class MatchLookupCallback extends ErrorReporter<List> {
    final AddManualPresenter presenter;
    final AddManualPath path;
    final AddManualView view;

    MatchLookupCallback(AddManualPresenter presenter, View errorReportingView,
        AddManualPath path, AddManualView view) {
      super(errorReportingView);
      this.presenter = presenter;
      this.path = path;
      this.view = view;
    }

    @Override
    public void onError(Context context, Exception error, List matches) {
      // An error, a null list and an empty list are all handled the same way. The screen is
      // replaced with AddManualDetailsPath, built from the number and moment in the path captured
      // when the lookup started.
      if (error != null || matches == null || matches.size() == 0) {
        KnockKnockNavigator.replace((View) presenter.view(),
            new AddManualDetailsPath(path.description, path.moment));
      } else {
        presenter.showMatches(view, matches);
      }
    }
  }

/*
 * Relays a choice in the match dialog's single-choice list to the presenter, then dismisses the
 * dialog that fired the event, even though the presenter may already have closed it through its
 * own reference.
 */
package com.teltetro.knockknock.views.capture;

import android.content.DialogInterface;

import java.util.List;

class MatchChoiceListener implements DialogInterface.OnClickListener {
    final AddManualPresenter presenter;
    final AddManualView view;
    final List matches;

    MatchChoiceListener(AddManualPresenter presenter, AddManualView view, List matches) {
      this.presenter = presenter;
      this.view = view;
      this.matches = matches;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
      presenter.onMatchSelected(view, which, matches);
      dialog.dismiss();
    }
  }

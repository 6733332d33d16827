/*
 * Completion callback for a people update. On success it tells the PeopleView to redraw its list.
 * On an error this method does nothing further.
 */
package com.teltetro.knockknock.views.home;

import android.content.Context;
import android.view.View;

import com.teltetro.knockknock.errors.ErrorReporter;

class PeopleUpdateCallback extends ErrorReporter<Void> {

    final People.PeoplePresenter presenter;

    PeopleUpdateCallback(People.PeoplePresenter presenter, View container) {
        super(container);
        this.presenter = presenter;
    }

    @Override
    public void onError(Context ctx, Exception error, Void ignored) {
        if (error == null) {
            presenter.view().notifyDataSetChanged();
        }
    }
}

/*
 * Moves the PeopleView list to a position saved at construction once the reported operation
 * finishes.
 */
package com.teltetro.knockknock.views.home;

import android.content.Context;
import android.view.View;

import com.teltetro.knockknock.errors.ErrorReporter;

class RestorePositionCallback extends ErrorReporter<Void> {

    final People.PeoplePresenter presenter;
    final int position;

    RestorePositionCallback(People.PeoplePresenter presenter, View container, int position) {
        super(container);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(Context ctx, Exception error, Void ignored) {
        // The move runs whether or not an error was passed in, because onError never checks error.
        presenter.view().movePeopleListToPosition(position);
    }
}

package com.teltetro.knockknock.views.home;

import android.content.Context;
import android.view.View;

import com.teltetro.core.entities.KKPeopleLazyList;
import com.teltetro.knockknock.errors.ErrorReporter;

import timber.log.Timber;

/**
 * Handles the result of fetching the people list; a failure is logged, stops the refresh spinner
 * and leaves the presenter's current list untouched.
 */
class PeopleListFetchCallback extends ErrorReporter<KKPeopleLazyList> {

    final People.PeoplePresenter presenter;

    PeopleListFetchCallback(People.PeoplePresenter presenter, View container) {
        super(container);
        this.presenter = presenter;
    }

    @Override
    public void onError(Context ctx, Exception error, KKPeopleLazyList people) {
        if (error != null) {
            Timber.d(error, "Error on fetching moments list");
            presenter.view().refreshLayout.setRefreshing(false);
        } else {
            // The new list is stored before notifying, so the redraw reads it, and the position is
            // restored after that.
            presenter.people = people;
            presenter.view().notifyDataSetChanged();
            presenter.restorePeopleListPosition();
        }
    }
}

/*
 * Completion callback for expanding the moments list. On an error it only logs. On success it
 * calls notifyDataSetChanged on the PeopleView adapter so that the newly loaded rows are drawn.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.core.ErrorCallback;

import timber.log.Timber;

class ExpandCallback extends ErrorCallback<Void> {

    final PeopleView view;

    ExpandCallback(PeopleView view) {
        this.view = view;
    }

    @Override
    public void onError(Exception exception, Void ignore) {
        if (exception != null) {
            Timber.d(exception, "Error when expanding moments list");
        } else {
            view.peopleRecyclerViewAdapter.notifyDataSetChanged();
        }
    }
  }

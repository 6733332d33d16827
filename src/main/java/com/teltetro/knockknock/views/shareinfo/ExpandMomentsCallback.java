/*
 * Handles the end of a moments-list expansion: on failure it only logs through Timber, and on
 * success it tells the presenter's adapter to redraw every row.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.content.Context;
import android.view.View;

import com.teltetro.knockknock.errors.ErrorReporter;
import timber.log.Timber;

class ExpandMomentsCallback extends ErrorReporter<Void> {
    final MultiSelector.Presenter presenter;

    ExpandMomentsCallback(MultiSelector.Presenter presenter, View popupText) {
        super(popupText);
        this.presenter = presenter;
    }

    @Override
    public void onError(Context context, Exception e, Void lastItem) {
        // A non-null exception means the expansion failed, so the adapter is left alone and the
        // rows stay as they were.
        if (e != null) {
            Timber.d(e, "Error when expanding moments list");
            return;
        }

        presenter.mAdapter.notifyDataSetChanged();
    }
}

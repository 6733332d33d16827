/*
 * Receives the result of the contacts load started by NearbyPresenter.loadContacts and binds the
 * returned list to the nearby view.
 */
package com.teltetro.knockknock.views.nearby;

import android.content.Context;
import android.view.View;

import com.teltetro.core.entities.KKContactsLazyList;
import com.teltetro.knockknock.errors.ErrorReporter;

class ContactsLoadCallback extends ErrorReporter<KKContactsLazyList> {

    final NearbyPresenter presenter;

    ContactsLoadCallback(NearbyPresenter presenter, View view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onError(Context context, Exception e, KKContactsLazyList data) {
        // Every completion is routed through onError; the code treats a null e with non-null data
        // as success, so the success path is handled here too.
        bindContacts(context, e, data);
    }

    public void bindContacts(Context context, Exception e, KKContactsLazyList data) {
        // On failure or a null list nothing is bound and the view keeps what it already shows.
        if (e == null && data != null) {
            presenter.view().bindContact(data);
        }
    }
}

/*
 * Adapts the presenter's lazily loaded people list to PeopleRecyclerViewAdapter rows. It reads the
 * presenter's list on every call instead of keeping its own copy. It also returns the PeopleView's
 * profile and chat click listeners, so row taps reach the same handlers.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKPeopleLazyList;
import com.teltetro.knockknock.views.component.ChatClickListener;
import com.teltetro.knockknock.views.component.ProfileClickListener;

class PeopleRowAdapter extends PeopleRecyclerViewAdapter {

    final PeopleView view;

    PeopleRowAdapter(PeopleView view) {
        this.view = view;
    }


    @Override
    public void onPositionLoaded(int position) {
        // Each loaded position is passed to PeopleView.checkShouldExpand along with the current
        // list and getItemCount().
        view.checkShouldExpand(
                view.presenter.getPeople(),
                position,
                getItemCount()
        );
    }

    @Override
    public int getRowCount() {
        KKPeopleLazyList people = view.presenter.getPeople();
        // A null list yields zero rows, so the adapter shows nothing instead of failing.
        // getTeltetro has no such guard.
        return people == null ? 0 : people.size();
    }

    @Override
    public
    Object getItemAtIndex(int position) {
        return getTeltetro(position);
    }

    public KKTeltetro getTeltetro(int position) {
        return view.presenter.getPeople().get(position);
    }

    @Override
    public ProfileClickListener getProfileClickListener() {
        return view.profileClickListener;
    }

    @Override
    public ChatClickListener getChatClickListener() {
        return view.chatClickListener;
    }

}

/*
 * Binds NearbyView's annotated fields to views looked up by resource id and wires its two click
 * handlers, through ButterKnife's Injector interface. inject finds each view as required, casts it
 * to the field's type and stores it on the target; reset clears those fields again. The text
 * passed with each id names the field or method being bound, so a missing or wrongly typed view
 * reports which binding failed.
 */
package com.teltetro.knockknock.views.nearby;

import android.view.View;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class NearbyView$$ViewInjector implements ButterKnife.Injector<com.teltetro.knockknock.views.nearby.NearbyView> {
    @Override public void inject(ButterKnife.Finder finder, final com.teltetro.knockknock.views.nearby.NearbyView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nearby_top_bar, "field 'topBar'");
        // topBar is declared as a plain View, so a direct cast is enough and castView is not
        // needed.
        target.topBar = (View) view;
        view = finder.findRequiredView(source, R.id.nearby_recycler_view, "field 'nearbyRecyclerView'");
        target.nearbyRecyclerView = finder.castView(view, R.id.nearby_recycler_view, "field 'nearbyRecyclerView'");
        // One view serves both the startChatButton field and the startChat click, so the listener
        // is set on this found view after the field is stored.
        view = finder.findRequiredView(source, R.id.start_chat_button, "field 'startChatButton' and method 'startChat'");
        target.startChatButton = finder.castView(view, R.id.start_chat_button, "field 'startChatButton'");
        view.setOnClickListener(new StartChatClickListener(this, target));
        view = finder.findRequiredView(source, R.id.nearby_search_text, "field 'searchTextView'");
        target.searchTextView = finder.castView(view, R.id.nearby_search_text, "field 'searchTextView'");
        view = finder.findRequiredView(source, R.id.nearby_search_results, "field 'searchResultRecyclerView'");
        target.searchResultRecyclerView = finder.castView(view, R.id.nearby_search_results, "field 'searchResultRecyclerView'");
        view = finder.findRequiredView(source, R.id.nearby_spinner, "field 'spinner'");
        target.spinner = finder.castView(view, R.id.nearby_spinner, "field 'spinner'");
        view = finder.findRequiredView(source, R.id.nearby_edit_group_name, "field 'groupName'");
        target.groupName = finder.castView(view, R.id.nearby_edit_group_name, "field 'groupName'");
        // The close button has no field; only its click listener is bound, and it calls
        // onCloseCapturePressed on the target.
        view = finder.findRequiredView(source, R.id.btn_nearby_close, "method 'onCloseCapturePressed'");
        view.setOnClickListener(new CloseCaptureClickListener(this, target));
    }

    /**
     * Only the seven fields are set to null; the click listeners set in inject stay on their
     * views.
     */
    @Override public void reset(com.teltetro.knockknock.views.nearby.NearbyView target) {
        target.topBar = null;
        target.nearbyRecyclerView = null;
        target.startChatButton = null;
        target.searchTextView = null;
        target.searchResultRecyclerView = null;
        target.spinner = null;
        target.groupName = null;
    }
}

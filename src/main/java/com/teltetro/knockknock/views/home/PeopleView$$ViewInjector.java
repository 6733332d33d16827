/*
 * ButterKnife binder for PeopleView: inject looks up the refresh layout, recycler view and empty
 * view in the source by id, casts each to its field's type and wires the back button to
 * onBackArrow; reset clears the three view fields again.
 */
package com.teltetro.knockknock.views.home;

import butterknife.ButterKnife;

public class PeopleView$$ViewInjector
    implements ButterKnife.Injector<PeopleView>
{

    @Override
    public void inject(ButterKnife.Finder finder, final PeopleView target, Object source) {
        // findRequiredView throws when the id is absent from the source, and the quoted field name
        // labels that error; castView then checks the view's type.
        target.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) finder.castView((android.view.View) finder.findRequiredView(source, com.teltetro.knockknock.R.id.refresh_layout, "field 'refreshLayout'"), com.teltetro.knockknock.R.id.refresh_layout, "field 'refreshLayout'");
        target.peopleRecyclerView = (com.teltetro.knockknock.views.widget.TeltetroRecyclerView) finder.castView((android.view.View) finder.findRequiredView(source, com.teltetro.knockknock.R.id.people_recycler_view, "field 'peopleRecyclerView'"), com.teltetro.knockknock.R.id.people_recycler_view, "field 'peopleRecyclerView'");
        target.emptyView = (android.widget.RelativeLayout) finder.castView((android.view.View) finder.findRequiredView(source, com.teltetro.knockknock.R.id.list_empty_view, "field 'emptyView'"), com.teltetro.knockknock.R.id.list_empty_view, "field 'emptyView'");
        android.view.View view;
        view = (android.view.View) finder.findRequiredView(source, com.teltetro.knockknock.R.id.history_btn_back, "method 'onBackArrow'");
        ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onBackArrow();
            }
        });
    }

    @Override
    public void reset(PeopleView target) {
        // Only the view fields are cleared; the click listener set in inject stays on the back
        // button view.
        target.refreshLayout = null;
        target.peopleRecyclerView = null;
        target.emptyView = null;
    }
}

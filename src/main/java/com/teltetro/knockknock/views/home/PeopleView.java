/*
 * Shows the people list with a presenter injected from the People component: on attach it binds
 * its child views, installs a linear layout manager, an adapter, a load-more scroll listener and
 * pull-to-refresh, shows the empty view and then registers with the presenter. Public methods
 * refresh, notifyDataSetChanged and restorePeopleListPosition update it from outside. On detach it
 * saves its last visible position with the presenter and unregisters. Paging goes through
 * checkShouldExpand, which asks a PagedSource for 20 more items.
 */
package com.teltetro.knockknock.views.home;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.core.PagedSource;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.ViewUtils;
import com.teltetro.knockknock.views.component.ChatClickListener;
import com.teltetro.knockknock.views.component.ProfileClickListener;
import com.teltetro.knockknock.views.widget.TeltetroRecyclerView;

/**
 * Presents the list of people, with pull-to-refresh and paging while scrolling.
 */
public class PeopleView extends LinearLayout
{

    /**
     * Filled by component.inject in the constructor; it stays null in the layout editor, where
     * injection is skipped.
     */
    People.PeoplePresenter presenter;

    @InjectView(R.id.list_empty_view)
    RelativeLayout emptyView;

    @InjectView(R.id.people_recycler_view) TeltetroRecyclerView peopleRecyclerView;

    PeopleRecyclerViewAdapter peopleRecyclerViewAdapter;

    @InjectView(R.id.refresh_layout) SwipeRefreshLayout refreshLayout;
    /**
     * The listener objects are built once per view and reused across attach cycles.
     */
    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener = new RefreshListener(this);

    final ProfileClickListener profileClickListener = new ProfileClickHandler(this);

    ChatClickListener chatClickListener = new ChatClickHandler(this);

    public PeopleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor, isInEditMode is true and no component lookup or injection happens.
        if (!isInEditMode()) {
            People.Component component = DaggerService.getDaggerComponent(context);
            component.inject(this);
        }
    }

    public void refresh() {
        // Posted to refreshLayout's message queue, so the refresh task runs later on the UI thread
        // rather than inside this call.
        refreshLayout.post(new PeopleRefreshTask(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Views must be bound here, before the lines below touch refreshLayout or
        // peopleRecyclerView.
        ButterKnife.inject(this);

        // A fresh adapter and layout manager are made on each attach.
        peopleRecyclerViewAdapter = createPeopleAdapter();
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        peopleRecyclerView.setLayoutManager(lm);
        peopleRecyclerView.setAdapter(peopleRecyclerViewAdapter);
        peopleRecyclerView.addOnScrollListener(new LoadMoreScrollListener(this, lm));
        ViewUtils.setRefreshColors(refreshLayout);
        refreshLayout.setOnRefreshListener(onRefreshListener);

        // Default to showing no list
        showEmptyView();
        // takeView comes last, so the presenter only sees a fully wired view; notifyDataSetChanged
        // later swaps the empty view for the list.
        presenter.takeView(this);
    }

    private void showEmptyView() {
        emptyView.setVisibility(VISIBLE);
        peopleRecyclerView.setVisibility(GONE);
    }

    private void showPeopleRecyclerView() {
        emptyView.setVisibility(GONE);
        peopleRecyclerView.setVisibility(VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The position is read before dropView, while the recycler view still has its layout
        // manager.
        LinearLayoutManager lm = (LinearLayoutManager) peopleRecyclerView.getLayoutManager();
        presenter.savePeopleListPosition(lm.findLastVisibleItemPosition());
        presenter.dropView(this);
    }

    private PeopleRecyclerViewAdapter createPeopleAdapter() {
        return new PeopleRowAdapter(this);
    }

    /**
     * Asks the source for more items once the list has been scrolled past two thirds of its items.
     */
    final void checkShouldExpand(PagedSource source, int visibleItemCount, int totalItemCount) {
        // A null, empty or exhausted source is left alone, and an expansion already in flight is
        // not started twice.
        if (source != null && source.size() > 0 && !source.isExhausted()) {
            if (!source.isExpanding()) {
                int triggerThreshold = 2;
                // Integer math: with 30 items the trigger is 30*2/3 = 20, so 20 or more visible
                // items requests another page of 20; with 10 items it is 20/3 = 6.
                if (visibleItemCount >= totalItemCount * triggerThreshold / 3) {
                    source.expand(20, new ExpandCallback(this));
                }
            }
        }
    }

    public void notifyDataSetChanged() {
        // Stops the pull-to-refresh spinner, then redraws the rows and replaces the empty view
        // with the list.
        refreshLayout.setRefreshing(false);
        peopleRecyclerViewAdapter.notifyDataSetChanged();
        showPeopleRecyclerView();
    }

    @OnClick(R.id.history_btn_back)
    public void onBackArrow() {
            presenter.goToHome();
    }

    public void restorePeopleListPosition(int lastPosition) {
        // Unless the list holds an item at the saved position, the presenter loads more first; a
        // larger count scrolls directly.
        if (peopleRecyclerView.getAdapter().getItemCount() <= lastPosition) {
            // Example: with 15 items and saved position 15 the presenter is asked to load more;
            // with saved position 14 the list scrolls directly.
            presenter.expandPeopleListToPosition(lastPosition);
        } else {
            movePeopleListToPosition(lastPosition);
        }
    }

    public void movePeopleListToPosition(int position) {
        LinearLayoutManager lm = (LinearLayoutManager) peopleRecyclerView.getLayoutManager();
        lm.scrollToPosition(position);
    }

}

package com.teltetro.knockknock.views.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final PeopleView view;
    final LinearLayoutManager layoutManager;

    LoadMoreScrollListener(PeopleView view, LinearLayoutManager layoutManager) {
        this.view = view;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // RecyclerView returns -1 here when nothing is laid out, so an empty list never triggers a
        // fetch.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // This function compares the
        // # of potentially visible items to the number of loaded items
        // if we are 2/3 of the way down the list we want to
        // fetch additional items
        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount * 2 / 3) {
            // Example: 30 loaded, first visible 15, 6 visible gives 21 >= 20, so more are
            // requested. This runs on every scroll past the threshold.
            view.presenter.expandPeopleList();
        }
    }
  };

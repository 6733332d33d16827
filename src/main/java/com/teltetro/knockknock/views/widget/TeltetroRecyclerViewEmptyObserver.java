package com.teltetro.knockknock.views.widget;

import android.support.v7.widget.cj;

class TeltetroRecyclerViewEmptyObserver extends cj {
    final TeltetroRecyclerView recyclerView;

    TeltetroRecyclerViewEmptyObserver(TeltetroRecyclerView teltetroRecyclerView) {
        super();
        recyclerView = teltetroRecyclerView;
    }

    @Override
    public void a() {
        recyclerView.checkIfEmpty();
    }

    @Override
    public void b(int positionStart, int itemCount) {
        recyclerView.checkIfEmpty();
    }

    @Override
    public void c(int positionStart, int itemCount) {
        recyclerView.checkIfEmpty();
    }
}

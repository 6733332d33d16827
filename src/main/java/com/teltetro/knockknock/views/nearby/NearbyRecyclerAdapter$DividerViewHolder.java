package com.teltetro.knockknock.views.nearby;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class NearbyRecyclerAdapter$DividerViewHolder extends RecyclerView.ViewHolder {

    final NearbyRecyclerAdapter adapter;

    /**
     * The divider carries no data; it only keeps a reference to the adapter.
     */
    public NearbyRecyclerAdapter$DividerViewHolder(NearbyRecyclerAdapter adapter, View v) {
      super(v);
      this.adapter = adapter;
    }
  }

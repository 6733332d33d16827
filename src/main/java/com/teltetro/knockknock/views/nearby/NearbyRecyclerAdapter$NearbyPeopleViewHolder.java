package com.teltetro.knockknock.views.nearby;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.views.component.NearbyTile;

public class NearbyRecyclerAdapter$NearbyPeopleViewHolder extends RecyclerView.ViewHolder {

    final NearbyRecyclerAdapter adapter;

    public NearbyRecyclerAdapter$NearbyPeopleViewHolder(NearbyRecyclerAdapter adapter, View v) {
      super(v);
      this.adapter = adapter;
    }

    /**
     * Assumes the inflated tile root is a NearbyTile; any other root makes this cast throw.
     */
    public void setTeltetro(KKTeltetro mchnt, MomentsAPI.ParticipantState state) {
      ((NearbyTile) itemView).setTeltetro(mchnt, state);
    }
  }

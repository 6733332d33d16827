package com.teltetro.knockknock.views.home;

import android.support.v7.widget.RecyclerView;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.views.component.ContactRow;

/**
 * Keeps the contact row so that a rebind only swaps its data.
 */
public class PeopleRecyclerViewAdapter$PeopleViewHolder extends RecyclerView.ViewHolder
{

  final PeopleRecyclerViewAdapter adapter;

  private final ContactRow mContactRow;

  public PeopleRecyclerViewAdapter$PeopleViewHolder(PeopleRecyclerViewAdapter adapter, ContactRow component)
  {
    super(component);
    this.adapter = adapter;
    this.mContactRow = component;
  }

  public void setContactInfo(KKTeltetro teltetro)
  {
    mContactRow.setContactInfo(teltetro);
  }

}

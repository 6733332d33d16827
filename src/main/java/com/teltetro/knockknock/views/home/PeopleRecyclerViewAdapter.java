/*
 * Base adapter for the People list that turns KKTeltetro items into contact rows and decides
 * section headers by first letter. The Object-typed overrides cast their arguments and forward to
 * the typed overloads here. A header stays a plain divider unless the current person's first name
 * starts with a different character than the previous person's. Subclasses supply the profile and
 * chat listeners given to each created row, and onPositionLoaded tells them whenever a position is
 * bound.
 */
package com.teltetro.knockknock.views.home;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.component.ChatClickListener;
import com.teltetro.knockknock.views.component.ContactRow;
import com.teltetro.knockknock.views.component.ProfileClickListener;

public abstract class PeopleRecyclerViewAdapter
        extends RecyclerViewAdapterWithHeader {

    /**
     * createViewHolderWithType only ever builds PeopleViewHolder, so this cast holds for holders
     * this adapter created.
     */
    @Override
    public void onBindViewHolderAtPosition(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolderAtPosition((PeopleRecyclerViewAdapter.PeopleViewHolder) holder, position);
    }

    @Override
    public void setupHeaderBasedOnItems(HeaderViewHolder header, Object currentItem, Object previousItem) {
        setupHeaderBasedOnItems(header, (KKTeltetro) currentItem, (KKTeltetro) previousItem);
    }

    /* Configuring Section Header */
    public void setupHeaderBasedOnItems(HeaderViewHolder header, KKTeltetro currentTeltetro, KKTeltetro previousTeltetro) {
        // A header begins as a divider and becomes titled only when the letter changes. For
        // example, 'Anna' then 'Ben' compares 'A' with 'B' and titles the header 'B', while 'Ben'
        // then 'Bob' stays a divider. The comparison is case-sensitive, so 'adam' followed by
        // 'Anna' also starts a new 'A' header.
        header.setAsDivider(true);
        if (currentTeltetro != null) {
            String previous = null;
            // A null previous item or an empty previous first name leaves previous null, so any
            // current letter counts as new, for example 'Ann' as the first row gets the title 'A'.
            if (previousTeltetro != null && !previousTeltetro.getFirstName().isEmpty()) {
                previous = previousTeltetro.getFirstName().substring(0, 1);
            }
            String current = null;
            if (!currentTeltetro.getFirstName().isEmpty()) {
                // If first name is empty, just skip the group header
                current = currentTeltetro.getFirstName().substring(0, 1);
            }

            if (current != null && !current.equals(previous)) { // different alphabet
                header.setAsDivider(false);
                header.setTitle(current);
            }
        }
    }

    /**
     * Creates the contact row view used for each person in the list.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolderWithType(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; both listeners are
        // set once per created row, not on every bind.
        ContactRow component = (ContactRow) LayoutInflater.from(parent.getContext()).inflate(R.layout.component_row_contact, parent, false);
        component.setProfileClickListener(getProfileClickListener());
        component.setChatClickListener(getChatClickListener());
        return new PeopleRecyclerViewAdapter.PeopleViewHolder(this, component);
    }

    @Override
    public int getRowType(int position) {
        // Every position reports type 0, so createViewHolderWithType never has to branch on
        // viewType.
        return 0;
    }


    /**
     * When the view is bound as it's scrolled into view, the view holder is updated with the new data
     * at the position.
     */
    public void onBindViewHolderAtPosition(PeopleRecyclerViewAdapter.PeopleViewHolder holder, int position) {
        // The row is filled first, and only then is the position reported to the subclass through
        // onPositionLoaded.
        KKTeltetro teltetro = (KKTeltetro) getItemAtIndex(position);
        holder.setContactInfo(teltetro);
        onPositionLoaded(position);
    }

    public abstract void onPositionLoaded(int position);

    public abstract ProfileClickListener getProfileClickListener();

    public abstract ChatClickListener getChatClickListener();

        public static class PeopleViewHolder extends RecyclerView.ViewHolder
        {

          final PeopleRecyclerViewAdapter adapter;

          private final ContactRow mContactRow;

          /**
           * The contact row is both the holder's item view and the target that setContactInfo
           * writes to.
           */
          public PeopleViewHolder(PeopleRecyclerViewAdapter adapter, ContactRow component)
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
}

package com.teltetro.knockknock.views.nearby;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltetro.knockknock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the search results list. Each SearchItem's type picks its row layout and holder: 0
 * nearby, 1 contact, 2 phone, 3 section header.
 */
public class SearchRecyclerAdapter extends RecyclerView.Adapter {
    final Context context;
    /**
     * Replaced wholesale by setSearchItems. It starts empty, so the list shows nothing until the
     * first call.
     */
    private List searchItems = new ArrayList();

    public SearchRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;

        // Only types 0 to 3 get a holder. onBindViewHolder's casts depend on this same numbering,
        // so both switches must change together.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context)
                        .inflate(R.layout.component_nearby_search_view_item, null);
                viewHolder = new SearchRecyclerAdapter$ViewHolderNearby(this, view);
                break;
            case 1:
                view = LayoutInflater.from(context)
                        .inflate(R.layout.component_search_item_contact, null);
                viewHolder = new SearchRecyclerAdapter$ViewHolderContact(this, view);
                break;
            case 2:
                view = LayoutInflater.from(context)
                        .inflate(R.layout.component_search_item_phone, null);
                viewHolder = new SearchRecyclerAdapter$ViewHolderPhone(this, view);
                break;
            case 3:
                view = LayoutInflater.from(context)
                        .inflate(R.layout.component_section_header, null);
                viewHolder = new SearchRecyclerAdapter$ViewHolderSection(this, view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder viewHolder = holder;
        // The type is read again from the item at this position. The cast below therefore matches
        // the holder that onCreateViewHolder built for that type.
        switch (getItemViewType(position)) {
            case 0:
                SearchRecyclerAdapter$ViewHolderNearby nearbyHolder = (SearchRecyclerAdapter$ViewHolderNearby) viewHolder;
                nearbyHolder.bind(((SearchItem) searchItems.get(position)).getTeltetro());
                break;
            case 1:
                SearchRecyclerAdapter$ViewHolderContact contactHolder = (SearchRecyclerAdapter$ViewHolderContact) viewHolder;
                contactHolder.bind(((SearchItem) searchItems.get(position)).getTeltetro());
                break;
            case 2:
                SearchRecyclerAdapter$ViewHolderPhone phoneHolder = (SearchRecyclerAdapter$ViewHolderPhone) viewHolder;
                phoneHolder.bind(((SearchItem) searchItems.get(position)).getTeltetro());
                break;
            case 3:
                SearchRecyclerAdapter$ViewHolderSection sectionHolder = (SearchRecyclerAdapter$ViewHolderSection) viewHolder;
                // Section headers bind a title string; every other row binds a KKTeltetro.
                sectionHolder.bind(((SearchItem) searchItems.get(position)).getTitle());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return searchItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((SearchItem) searchItems.get(position)).getType();
    }

    /**
     * Keeps the caller's list itself, not a copy. Changes the caller makes later appear only after
     * another notify.
     */
    public void setSearchItems(List searchItems) {
        this.searchItems = searchItems;
        notifyDataSetChanged();
    }

    public SearchItem getSearchItem(int position) {
        return (SearchItem) searchItems.get(position);
    }
}

/*
 * RecyclerView adapter for search results, each row backed by a SearchItem whose type picks the
 * layout and holder: 0 nearby, 1 contact, 2 phone number, 3 section title. getItemViewType reads
 * the type from the item, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder casts to that same holder and binds the item's KKTeltetro or, for sections, its
 * title. The whole list is replaced through setSearchItems, which redraws every row.
 */
package com.teltetro.knockknock.views.nearby;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.views.widget.RoundedProfileView;

import java.util.ArrayList;
import java.util.List;

public class SearchRecyclerAdapter extends RecyclerView.Adapter {
    final Context context;
    /**
     * Starts empty, so getItemCount is 0 before the first setSearchItems.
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

        // Layouts are inflated with a null parent. A viewType outside 0 to 3 leaves viewHolder
        // null, and that null is returned.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context)
                        .inflate(R.layout.component_nearby_search_view_item, null);
                viewHolder = new SearchRecyclerAdapter.ViewHolderNearby(this, view);
                break;
            case 1:
                view = LayoutInflater.from(context)
                        .inflate(R.layout.component_search_item_contact, null);
                viewHolder = new SearchRecyclerAdapter.ViewHolderContact(this, view);
                break;
            case 2:
                view = LayoutInflater.from(context)
                        .inflate(R.layout.component_search_item_phone, null);
                viewHolder = new SearchRecyclerAdapter.ViewHolderPhone(this, view);
                break;
            case 3:
                view = LayoutInflater.from(context)
                        .inflate(R.layout.component_section_header, null);
                viewHolder = new SearchRecyclerAdapter.ViewHolderSection(this, view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder viewHolder = holder;
        // The type is read again from the item at this position, so the cast matches the holder
        // onCreateViewHolder built for that type.
        switch (getItemViewType(position)) {
            case 0:
                SearchRecyclerAdapter.ViewHolderNearby nearbyHolder = (SearchRecyclerAdapter.ViewHolderNearby) viewHolder;
                nearbyHolder.bind(((SearchItem) searchItems.get(position)).getTeltetro());
                break;
            case 1:
                SearchRecyclerAdapter.ViewHolderContact contactHolder = (SearchRecyclerAdapter.ViewHolderContact) viewHolder;
                contactHolder.bind(((SearchItem) searchItems.get(position)).getTeltetro());
                break;
            case 2:
                SearchRecyclerAdapter.ViewHolderPhone phoneHolder = (SearchRecyclerAdapter.ViewHolderPhone) viewHolder;
                phoneHolder.bind(((SearchItem) searchItems.get(position)).getTeltetro());
                break;
            case 3:
                SearchRecyclerAdapter.ViewHolderSection sectionHolder = (SearchRecyclerAdapter.ViewHolderSection) viewHolder;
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
     * Keeps the caller's list reference without copying it and redraws every row. Later changes to
     * that list are not announced to the RecyclerView until another notify call.
     */
    public void setSearchItems(List searchItems) {
        this.searchItems = searchItems;
        notifyDataSetChanged();
    }

    /**
     * Used to look up the tapped item; an out-of-range position throws from List.get.
     */
    public SearchItem getSearchItem(int position) {
        return (SearchItem) searchItems.get(position);
    }

    /**
     * Row for a contact: full name plus a status line.
     */
    public static class ViewHolderContact extends RecyclerView.ViewHolder {

        @InjectView(R.id.nearby_contact_name)
        TextView name;
        @InjectView(R.id.nearby_contact_status)
        TextView status;
        final SearchRecyclerAdapter adapter;


        public ViewHolderContact(SearchRecyclerAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.inject(this, itemView);
        }

        public void bind(final KKTeltetro teltetro) {
            name.setText(teltetro.getFullName());
            // A positive account id shows the app-contact label; an id of zero or below shows the
            // phone number instead.
            if(teltetro.getAccountID() > 0) {
                status.setText(R.string.label_knock_knock_contact);
            } else {
                status.setText(teltetro.getPhoneNumber());
            }
        }

    }

    /**
     * Row for a nearby person, showing the profile image and full name.
     */
    public static class ViewHolderNearby extends RecyclerView.ViewHolder {

        @InjectView(R.id.search_contact_image)
        RoundedProfileView image;
        @InjectView(R.id.search_contact_name)
        TextView name;
        final SearchRecyclerAdapter adapter;


        public ViewHolderNearby(SearchRecyclerAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.inject(this, itemView);
        }

        public void bind(final KKTeltetro teltetro) {
            image.setTeltetro(teltetro);
            name.setText(teltetro.getFullName());
        }

    }

    /**
     * Row showing a phone number, styled by whether NormalizationUtils accepts it.
     */
    public static class ViewHolderPhone extends RecyclerView.ViewHolder {

        @InjectView(R.id.nearby_contact_phone)
        TextView phone;
        final SearchRecyclerAdapter adapter;


        public ViewHolderPhone(SearchRecyclerAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.inject(this, itemView);
        }

        public void bind(final KKTeltetro teltetro) {
            String number = teltetro.getPhoneNumber();
            // A valid number is shown bold, black and in international format.
            if (NormalizationUtils.isValidNumber(number)) {
                phone.setTypeface(phone.getTypeface(), Typeface.BOLD);
                phone.setTextColor(AddressResources.getColor(adapter.context, R.color.black));
                phone.setText(NormalizationUtils.formatInternational(number));
            } else {
                // A recycled holder may still carry the bold typeface from a valid number.
                // setTypeface with NORMAL alone keeps the weight of the typeface it is given, so a
                // normal variant is created first. An invalid number is grey, with "..." appended
                // to its formatted text.
                phone.setTypeface(Typeface.create(phone.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                phone.setTextColor(AddressResources.getColor(adapter.context, R.color.midGrey));
                String text = NormalizationUtils.formatInternational(number);
                text += "...";
                phone.setText(text);
            }
        }

    }

    /**
     * Row for a section header, such as the Contacts title added by ContactsSearchCallback.
     */
    public static class ViewHolderSection extends RecyclerView.ViewHolder {

        @InjectView(R.id.section_title)
        TextView title;
        final SearchRecyclerAdapter adapter;


        public ViewHolderSection(SearchRecyclerAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.inject(this, itemView);
        }

        /**
         * The title comes from SearchItem.getTitle, not from a KKTeltetro.
         */
        public void bind(final String titleStr) {
            title.setText(titleStr);
        }

    }
}

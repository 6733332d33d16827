/*
 * Adapts one teltetro's contact addresses into the rows of a titled list section. Each row is an
 * account-row view, reused when the list passes one back. It is filled with the address and the
 * teltetro's full name, wired to one shared check listener, and checked according to the address
 * filter. The section title is a localized string looked up through the activity.
 */
package com.teltetro.knockknock.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.views.widget.AccountRow;
import com.teltetro.knockknock.views.widget.AccountRowCheckListener;
import com.teltetro.knockknock.views.widget.TeltetroSectionAdapter;

/**
 * Single-section list of one teltetro's contact addresses. Each row's check box reflects whether
 * selection accepts that address.
 */
final class ContactInfoAdapter extends TeltetroSectionAdapter {
   final AddressFilter selection;
   final LayoutInflater inflater;
   final KKTeltetro teltetro;
   final AccountRowCheckListener checkListener;
   final KnockKnockActivity activity;

   ContactInfoAdapter(KKTeltetro teltetro, LayoutInflater inflater, AccountRowCheckListener checkListener, AddressFilter selection, KnockKnockActivity activity) {
      this.teltetro = teltetro;
      this.inflater = inflater;
      this.checkListener = checkListener;
      this.selection = selection;
      this.activity = activity;
   }

   @Override
   public Object getItemAtPosition(int position) {
      return this.getAddress(position);
   }

   public Address getAddress(int position) {
      // Positions index the teltetro's contact list directly, so a valid position is below
      // getItemCount.
      return (Address)this.teltetro.getContactInfos().get(position);
   }

   @Override
   public View getItemView(int position, View convertView, ViewGroup parent) {
      // A recycled view is cast to AccountRow, so the list must only pass back rows that this
      // adapter made.
      AccountRow row = (AccountRow)convertView;
      if(row == null) {
         // The row is inflated without a parent, and injection then binds its child views before
         // it is first filled.
         row = (AccountRow)this.inflater.inflate(R.layout.component_row_account, null);
         ButterKnife.inject(row);
      }

      Address address = this.getAddress(position);
      row.setContactInfo(address, this.teltetro.getFullName(), true);
      row.setCheckBoxListener(this.checkListener);
      // The check state is set on every bind, because a reused row may still show the previous
      // address's state.
      row.setCheckBoxChecked(this.selection.addressChecked(address));
      return row;
   }

   @Override
   public String getSectionTitle() {
      return AddressResources.getString(this.activity, R.string.contact_info_title);
   }

   @Override
   public int getItemCount() {
      // A missing teltetro or contact list counts as zero rows.
      return this.teltetro != null && this.teltetro.getContactInfos() != null?this.teltetro.getContactInfos().size():0;
   }
}

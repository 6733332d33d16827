package com.teltetro.knockknock.views.nearby;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;

/**
 * Search row for an address-book contact: the full name plus a status line.
 */
public class SearchRecyclerAdapter$ViewHolderContact extends RecyclerView.ViewHolder {

   @InjectView(R.id.nearby_contact_name)
   TextView name;
   @InjectView(R.id.nearby_contact_status)
   TextView status;
   final SearchRecyclerAdapter adapter;


   public SearchRecyclerAdapter$ViewHolderContact(SearchRecyclerAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      ButterKnife.inject(this, itemView);
   }

   public void bind(final KKTeltetro teltetro) {
      name.setText(teltetro.getFullName());
      // A positive account id means the contact has an account, so the fixed label is shown
      // instead of the number. Both branches set the text, so a recycled row never keeps the old
      // status.
      if(teltetro.getAccountID() > 0) {
         status.setText(R.string.label_knock_knock_contact);
      } else {
         status.setText(teltetro.getPhoneNumber());
      }
   }

}

package com.teltetro.knockknock.views.nearby;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;

/**
 * Search row showing a typed phone number, styled by whether the number validates.
 */
public class SearchRecyclerAdapter$ViewHolderPhone extends RecyclerView.ViewHolder {

   @InjectView(R.id.nearby_contact_phone)
   TextView phone;
   final SearchRecyclerAdapter adapter;


   public SearchRecyclerAdapter$ViewHolderPhone(SearchRecyclerAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      ButterKnife.inject(this, itemView);
   }

   /**
    * Typeface and colour are set in both branches. A recycled row could otherwise keep bold black
    * text from a valid number.
    */
   public void bind(final KKTeltetro teltetro) {
      String number = teltetro.getPhoneNumber();
      if (NormalizationUtils.isValidNumber(number)) {
         phone.setTypeface(phone.getTypeface(), Typeface.BOLD);
         phone.setTextColor(AddressResources.getColor2(adapter.context, R.color.black));
         phone.setText(NormalizationUtils.formatInternational(number));
      } else {
         phone.setTypeface(phone.getTypeface(), Typeface.NORMAL);
         phone.setTextColor(AddressResources.getColor2(adapter.context, R.color.midGrey));
         // An invalid number is still formatted, then greyed and suffixed with "..." to mark it as
         // incomplete input.
         String text = NormalizationUtils.formatInternational(number);
         text += "...";
         phone.setText(text);
      }
   }

}

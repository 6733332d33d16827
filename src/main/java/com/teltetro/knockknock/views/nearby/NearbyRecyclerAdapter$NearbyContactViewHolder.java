package com.teltetro.knockknock.views.nearby;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.knockknock.R;

public class NearbyRecyclerAdapter$NearbyContactViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.nearby_contact_name)
    TextView contactName;

    @InjectView(R.id.nearby_contact_number)
    TextView contactNumber;

    @InjectView(R.id.contact_item_check_box)
    ImageView checkCircle;

    final NearbyRecyclerAdapter adapter;

    public NearbyRecyclerAdapter$NearbyContactViewHolder(NearbyRecyclerAdapter adapter, View v) {
      super(v);
      this.adapter = adapter;
      ButterKnife.inject(this, v);
    }


    public void bind(KKTeltetro participant) {
      String phoneNumber;

      // A null participant leaves the views as they were last bound.
      if (participant == null) {
        return;
      }

      contactName.setText(participant.getFullName());
      // A positive account ID shows a label in place of the phone number.
      if (participant.getAccountID() > 0) {
        contactNumber.setText(R.string.label_knock_knock_contact);
      } else {
        // A missing phone number, or a null formatted result, shows as empty text.
        phoneNumber = (participant.getPhoneNumber() == null)? null : NormalizationUtils.formatInternational(participant.getPhoneNumber());
        contactNumber.setText(phoneNumber == null? "" : phoneNumber);
      }

      // The checked state comes from the adapter's contact selection, keyed by this KKTeltetro.
      setSelected(adapter.selectedContacts.containsKey(participant));
    }

    public void setSelected(boolean isSelected) {
      int resource = isSelected? R.drawable.ic_joined_selected: R.drawable.ic_not_joined_24;
      checkCircle.setImageResource(resource);
    }
  }

package com.teltetro.knockknock.views.nearby;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.widget.RoundedProfileView;

/**
 * Search row for a nearby person: a rounded profile image and the full name.
 */
public class SearchRecyclerAdapter$ViewHolderNearby extends RecyclerView.ViewHolder {

   @InjectView(R.id.search_contact_image)
   RoundedProfileView image;
   @InjectView(R.id.search_contact_name)
   TextView name;
   final SearchRecyclerAdapter adapter;


   public SearchRecyclerAdapter$ViewHolderNearby(SearchRecyclerAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      ButterKnife.inject(this, itemView);
   }

   /**
    * Both views are set on every bind, so a recycled row shows only the new person.
    */
   public void bind(final KKTeltetro teltetro) {
      image.setTeltetro(teltetro);
      name.setText(teltetro.getFullName());
   }

}

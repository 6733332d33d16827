package com.teltetro.knockknock.views.nearby;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.knockknock.R;

/**
 * Header row that separates groups in the search results.
 */
public class SearchRecyclerAdapter$ViewHolderSection extends RecyclerView.ViewHolder {

   @InjectView(R.id.section_title)
   TextView title;
   final SearchRecyclerAdapter adapter;


   public SearchRecyclerAdapter$ViewHolderSection(SearchRecyclerAdapter adapter, View itemView) {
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

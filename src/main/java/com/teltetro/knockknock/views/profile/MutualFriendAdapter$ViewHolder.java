package com.teltetro.knockknock.views.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.widget.RoundedProfileView;

/**
 * Views are looked up once per holder rather than on every bind.
 */
public class MutualFriendAdapter$ViewHolder extends RecyclerView.ViewHolder {
  public final TextView friendName;
  public final RoundedProfileView friendImage;

  public MutualFriendAdapter$ViewHolder(View itemView) {
    super(itemView);
    itemView.setOnClickListener(new EmptyClickListener(this));
    friendName = (TextView) itemView.findViewById(R.id.tile_friend_name);
    friendImage = (RoundedProfileView) itemView.findViewById(R.id.tile_friend_image);
  }
}

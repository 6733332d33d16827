/*
 * RecyclerView adapter that shows one tile per mutual friend, with the friend's first name and a
 * round profile image. Each holder inflates mutual_friend_tile and looks up its two views once.
 * Binding reads the friend at that position, and the item count is the list's size.
 */
package com.teltetro.knockknock.views.profile;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;

import com.teltetro.knockknock.views.widget.RoundedProfileView;
import java.util.List;

public class MutualFriendAdapter extends RecyclerView.Adapter<MutualFriendAdapter.ViewHolder> {
    /**
     * Held by reference and read raw. Every element must be a KKTeltetro or binding fails on the
     * cast.
     */
    List friends;

    /**
     * Changes made later to the passed list reach the screen only after the adapter is notified.
     */
    public MutualFriendAdapter(List<KKTeltetro> friends) {
        this.friends = friends;
    }

    @Override
    public MutualFriendAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the tile to the parent itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mutual_friend_tile, parent, false);
        return new MutualFriendAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MutualFriendAdapter.ViewHolder holder, final int position) {
        // position indexes the list directly, so it must be below friends.size().
        KKTeltetro friend = (KKTeltetro) friends.get(position);
        holder.friendName.setText(friend.getFirstName());
        holder.friendImage.setTeltetro(friend);
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
      public final TextView friendName;
      public final RoundedProfileView friendImage;

      public ViewHolder(View itemView) {
        super(itemView);
        // The click listener is set once per holder and is built from the holder, not from a bound
        // position.
        itemView.setOnClickListener(new EmptyClickListener(this));
        // Both views are looked up once per holder, so binding only sets their content.
        friendName = (TextView) itemView.findViewById(R.id.tile_friend_name);
        friendImage = (RoundedProfileView) itemView.findViewById(R.id.tile_friend_image);
      }
    }
}

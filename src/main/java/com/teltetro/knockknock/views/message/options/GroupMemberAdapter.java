package com.teltetro.knockknock.views.message.options;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;

import java.util.List;

/**
 * Shows group members as rows. The list must hold KKTeltetro items, since each one is cast when
 * bound.
 */
public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter$ViewHolder> {
    private Context context;
    private List members;

    public GroupMemberAdapter(Context context, List members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public GroupMemberAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params on the row layout's root are not applied.
        View v = LayoutInflater.from(context).inflate(R.layout.messages_option_group_member, null);
        return new GroupMemberAdapter$ViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(final GroupMemberAdapter$ViewHolder holder, final int position) {
        final KKTeltetro teltetro = (KKTeltetro) members.get(position);
        holder.bind(teltetro);
    }

    @Override
    public int getItemCount() {
        // Reads the list passed in. Items added to it later count once the adapter is notified.
        return members.size();
    }
}

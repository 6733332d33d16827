/*
 * RecyclerView adapter that lists group members. Each row inflates the member layout, ButterKnife
 * binds its picture and name views, and bind fills them from one KKTeltetro. Tapping a row pushes
 * a profile screen for the member last bound to that holder, so a recycled holder opens the member
 * it currently shows.
 */
package com.teltetro.knockknock.views.message.options;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.path.ProfilePath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.views.widget.RoundedProfileView;

import java.util.List;

/**
 * Shows group members as rows. The list must hold KKTeltetro items, since each one is cast when
 * bound.
 */
public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.ViewHolder> {
    private Context context;
    private List members;

    public GroupMemberAdapter(Context context, List members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public GroupMemberAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params of the row's root from the XML are
        // not applied.
        View v = LayoutInflater.from(context).inflate(R.layout.messages_option_group_member, null);
        return new GroupMemberAdapter.ViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(final GroupMemberAdapter.ViewHolder holder, final int position) {
        final KKTeltetro teltetro = (KKTeltetro) members.get(position);
        holder.bind(teltetro);
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the given list. The adapter keeps the list itself, so
        // later changes to it are seen only after the adapter is notified.
        return members.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.messages_option_member_picture)
        RoundedProfileView memberPicture;
        @InjectView(R.id.messages_option_member_name)
        TextView memberName;
        /**
         * This field is replaced on every bind and read by onClick. It stays null until the first
         * bind.
         */
        private KKTeltetro teltetro;
        final GroupMemberAdapter adapter;

        public ViewHolder(GroupMemberAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // ButterKnife must fill memberPicture and memberName before bind uses them.
            ButterKnife.inject(this, view);
            // The holder is registered as its own click listener once, at creation, and stays
            // registered across rebinds.
            view.setOnClickListener(this);
        }

        public void bind(KKTeltetro teltetro) {
            this.teltetro = teltetro;
            memberPicture.setTeltetro(teltetro);
            memberName.setText(teltetro.getFullName());
        }

        @Override
        public void onClick(View v) {
            // The push uses the clicked view's context and opens the member currently bound to
            // this holder.
            KnockKnockNavigator.push(v.getContext(), new ProfilePath(teltetro));
        }
    }
}

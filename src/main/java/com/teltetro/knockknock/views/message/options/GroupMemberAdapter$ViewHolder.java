package com.teltetro.knockknock.views.message.options;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.path.ProfilePath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.views.widget.RoundedProfileView;

/**
 * Row for one group member; tapping it opens that member's profile.
 */
public class GroupMemberAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  @InjectView(R.id.messages_option_member_picture)
  RoundedProfileView memberPicture;
  @InjectView(R.id.messages_option_member_name)
  TextView memberName;
  private KKTeltetro teltetro;
  final GroupMemberAdapter adapter;

  public GroupMemberAdapter$ViewHolder(GroupMemberAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    // Views are bound here, before any bind call uses them.
    ButterKnife.inject(this, view);
    view.setOnClickListener(this);
  }

  /**
   * Holders are reused across rows. The member is stored so a click opens the profile of the
   * member most recently bound.
   */
  public void bind(KKTeltetro teltetro) {
    this.teltetro = teltetro;
    memberPicture.setTeltetro(teltetro);
    memberName.setText(teltetro.getFullName());
  }

  @Override
  public void onClick(View v) {
    KnockKnockNavigator.push(v.getContext(), new ProfilePath(teltetro));
  }
}

/*
 * ButterKnife binding for GroupMemberAdapter's row holder. inject looks up the picture and name
 * views by id in the source, fails if either is missing, and casts them into the holder's fields.
 * reset sets both fields back to null.
 */
package com.teltetro.knockknock.views.message.options;

import android.view.View;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class GroupMemberAdapter$ViewHolder$$ViewInjector implements ButterKnife.Injector<GroupMemberAdapter.ViewHolder> {
  @Override
  public void inject(final ButterKnife.Finder finder, final GroupMemberAdapter.ViewHolder target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.messages_option_member_picture, "field 'memberPicture'");
    target.memberPicture = finder.castView(view, R.id.messages_option_member_picture, "field 'memberPicture'");
    view = (View) finder.findRequiredView(source, R.id.messages_option_member_name, "field 'memberName'");
    target.memberName = finder.castView(view, R.id.messages_option_member_name, "field 'memberName'");
  }

  @Override
  public void reset(GroupMemberAdapter.ViewHolder target) {
    // Drops the view references so the holder no longer keeps those views.
    target.memberPicture = null;
    target.memberName = null;
  }
}

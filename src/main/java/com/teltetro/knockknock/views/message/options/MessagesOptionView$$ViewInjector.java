/*
 * ButterKnife binder for MessagesOptionView: inject looks up the group-name field, member list and
 * scroll view by id, casts them to their field types and stores them, then attaches click
 * listeners to the back and leave-group buttons. reset clears only the three fields.
 */
package com.teltetro.knockknock.views.message.options;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class MessagesOptionView$$ViewInjector implements ButterKnife.Injector<MessagesOptionView>
{
    @Override
    public void inject(ButterKnife.Finder paramFinder, MessagesOptionView paramMessagesOptionView, Object paramObject)
    {
        // findRequiredView fails when the id is missing from the layout, and castView fails when
        // the view is not of the field's type; the string names the field in those errors.
        paramMessagesOptionView.groupNameEditText = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.messages_options_group_name, "field 'groupNameEditText'"), R.id.messages_options_group_name, "field 'groupNameEditText'"));
        paramMessagesOptionView.groupMemberRecyclerView = ((RecyclerView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.messages_options_group_memeber_list, "field 'groupMemberRecyclerView'"), R.id.messages_options_group_memeber_list, "field 'groupMemberRecyclerView'"));
        paramMessagesOptionView.scrollView = ((NestedScrollView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.messages_option_nested_scroll_view, "field 'scrollView'"), R.id.messages_option_nested_scroll_view, "field 'scrollView'"));
        ((View)paramFinder.findRequiredView(paramObject, R.id.message_back_btn, "method 'back'")).setOnClickListener(new BackButtonClickListener(this, paramMessagesOptionView));
        ((View)paramFinder.findRequiredView(paramObject, R.id.messages_option_leave_group, "method 'showLeaveGroupDialog'")).setOnClickListener(new LeaveGroupButtonClickListener(this, paramMessagesOptionView));
    }

    @Override
    public void reset(MessagesOptionView paramMessagesOptionView)
    {
        // Nulling these lets the detached view drop its references to child views.
        paramMessagesOptionView.groupNameEditText = null;
        paramMessagesOptionView.groupMemberRecyclerView = null;
        paramMessagesOptionView.scrollView = null;
    }
}

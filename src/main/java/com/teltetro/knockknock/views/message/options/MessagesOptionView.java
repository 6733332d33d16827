/*
 * Options screen for a conversation. Its constructors inject the presenter through the Dagger
 * component found from the context. Attaching binds child views, adds the name watcher and
 * system-bar decoration, then hands the view to the presenter; detaching undoes those steps. The
 * presenter fills the name field and member list through setGroupName and setGroupMembers, while
 * the back controls and leave-group dialog drive navigation.
 */
package com.teltetro.knockknock.views.message.options;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.BackPressHandler;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.views.component.CustomLinearLayoutManager;

import java.util.List;

public class MessagesOptionView extends RelativeLayout implements BackPressHandler
{
    @InjectView(R.id.messages_options_group_name)
    EditText groupNameEditText;
    @InjectView(R.id.messages_options_group_memeber_list)
    RecyclerView groupMemberRecyclerView;
    /**
     * Set by MessagesOptionView_MembersInjector during setupDagger, so it is available by the time
     * the view is attached.
     */
    MessagesOptionPresenter presenter;
    @InjectView(R.id.messages_option_nested_scroll_view)
    NestedScrollView scrollView;
    /**
     * Kept in a field so that onDetachedFromWindow removes the same watcher instance it added.
     */
    GroupNameTextWatcher groupNameWatcher;

    public MessagesOptionView(Context context)
    {
        super(context);
        setupDagger(context);
    }


    public MessagesOptionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setupDagger(context);
    }

    public MessagesOptionView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setupDagger(context);
    }

    private void setupDagger(Context context) {
        // In the layout editor (edit mode) no Dagger component exists, so injection is skipped and
        // presenter stays null; the attach and detach hooks check the same flag.
        if (!isInEditMode()) {
            ((MessagesOption.Component) DaggerService.getDaggerComponent(context)).inject(this);
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Binding must come first: setupGroupNameEditText and setupSystemUI use
            // groupNameEditText and scrollView, and takeView runs last so the presenter finds
            // bound fields.
            ButterKnife.inject(this);
            setupGroupNameEditText();
            setupSystemUI();
            presenter.takeView(this);
        }
    }

    private void setupSystemUI() {
        LayoutUtils.addStatusBarBackground(this, R.color.mainDark, LayoutUtils.createStatusBarParams(this));
        LayoutUtils.addGradientNavigationBackground(this, LayoutUtils.createNavigationBarParams(this));
        LayoutUtils.addStatusBarMargin(this);
        // The root gets the status-bar margin while the scroll view gets the navigation-bar
        // margin, keeping the scrolling content clear of the bottom bar.
        LayoutUtils.addNavigationBarMargin(scrollView);
    }

    private void setupGroupNameEditText() {
        groupNameWatcher = new GroupNameTextWatcher(this);
        groupNameEditText.addTextChangedListener(groupNameWatcher);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        if (!isInEditMode()) {
            // The presenter lets go of the view before the watcher is removed and before the
            // superclass detach runs.
            presenter.dropView(this);
            groupNameEditText.removeTextChangedListener(groupNameWatcher);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onBackPressed()
    {
        KnockKnockNavigator.goBack(this);
        // Returning true reports the back press as handled after navigating back.
        return true;
    }

    @OnClick(R.id.message_back_btn)
    public void back() {
        KnockKnockNavigator.goBack(this);
    }

    @OnClick(R.id.messages_option_leave_group)
    public void showLeaveGroupDialog() {
        // The title, message and button labels come from string resources; Yes leaves the group
        // through LeaveGroupClickListener and No cancels through CancelClickListener.
        new AlertDialog.Builder(getContext()).setTitle(getContext().getString(R.string.messages_option_dialog_leave_group_title))
                .setMessage(getContext().getString(R.string.messages_options_dialog_leave_group_message))
                .setPositiveButton(getContext().getString(R.string.yes), new LeaveGroupClickListener(this))
                .setNegativeButton(getContext().getString(R.string.no), new CancelClickListener(this))
                .show();
    }

    public void setGroupName(String groupName) {
        // setText also fires the registered GroupNameTextWatcher, so names set by the presenter
        // reach the watcher as well as names the user types.
        groupNameEditText.setText(groupName);
    }

    public void setGroupMembers(List<KKTeltetro> participants)
    {
        // Each call makes a new layout manager and adapter, replacing whatever the list held
        // before.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        GroupMemberAdapter groupMemberAdapter = new GroupMemberAdapter(getContext(), participants);
        groupMemberRecyclerView.setLayoutManager(linearLayoutManager);
        groupMemberRecyclerView.setAdapter(groupMemberAdapter);
    }
}

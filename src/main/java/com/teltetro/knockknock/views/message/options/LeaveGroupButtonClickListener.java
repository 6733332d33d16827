package com.teltetro.knockknock.views.message.options;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The leave-group button's click, debounced so a quick second tap does not open two dialogs.
 */
class LeaveGroupButtonClickListener extends DebouncingOnClickListener
{
    final MessagesOptionView$$ViewInjector injector;
    final MessagesOptionView view;

    LeaveGroupButtonClickListener(MessagesOptionView$$ViewInjector injector, MessagesOptionView view) {
        this.injector = injector;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.showLeaveGroupDialog();
    }
}

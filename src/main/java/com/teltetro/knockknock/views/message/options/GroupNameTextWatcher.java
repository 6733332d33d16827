package com.teltetro.knockknock.views.message.options;

import android.text.Editable;

import com.teltetro.knockknock.utils.SimpleTextWatcher;

/**
 * Hands every edit of the group name to the presenter, which renames the group when the name
 * really changed.
 */
class GroupNameTextWatcher extends SimpleTextWatcher
{
    final MessagesOptionView view;

    GroupNameTextWatcher(MessagesOptionView view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.presenter.renameGroup(s.toString());
    }
}

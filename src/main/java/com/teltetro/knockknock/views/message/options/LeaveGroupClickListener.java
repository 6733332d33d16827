/*
 * Positive-button handler for the leave-group dialog: it makes the presenter leave the
 * conversation, closes the dialog, then navigates away from the options view.
 */
package com.teltetro.knockknock.views.message.options;

import android.content.DialogInterface;

import com.teltetro.knockknock.utils.KnockKnockNavigator;

class LeaveGroupClickListener implements DialogInterface.OnClickListener
{
    final MessagesOptionView view;

    LeaveGroupClickListener(MessagesOptionView view) {
        this.view = view;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // Leaving comes first, while the view still holds its presenter; popBack then receives the
        // view and a count of 2.
        view.presenter.leaveConversation();
        dialogInterface.dismiss();
        KnockKnockNavigator.popBack(view, 2);
    }
}

/*
 * Dialog button handler that cancels its dialog; MessagesOptionView sets it as the leave-group
 * dialog's negative button.
 */
package com.teltetro.knockknock.views.message.options;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener
{
    final MessagesOptionView view;

    CancelClickListener(MessagesOptionView view) {
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // cancel() also fires any OnCancelListener on the dialog.
        dialogInterface.cancel();
    }
}

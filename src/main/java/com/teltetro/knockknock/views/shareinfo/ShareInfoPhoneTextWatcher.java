/*
 * Rechecks the recipient screen's button after every phone-number edit.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.text.Editable;

import com.teltetro.knockknock.utils.SimpleTextWatcher;

class ShareInfoPhoneTextWatcher extends SimpleTextWatcher
{
    final ShareInfoRecipient.Presenter presenter;

    ShareInfoPhoneTextWatcher(ShareInfoRecipient.Presenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        presenter.updateButtonWithPhoneNumber();
    }
}

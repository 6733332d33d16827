/*
 * A text watcher on the phone field that re-checks the Next button after each change, pairing the
 * new text with the code shown in the country-code field.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.utils.SimpleTextWatcher;

/**
 * TextWatcher for the phone number TextView
 */
class PhoneNumberTextWatcher extends SimpleTextWatcher {

    private final FUEPhoneVerifyView view;

    PhoneNumberTextWatcher(FUEPhoneVerifyView view) {
        this.view = view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        view.updateNextButtonWithPhoneNumber(view.mCountryCode.getText().toString(),
                s.toString());
    }
}

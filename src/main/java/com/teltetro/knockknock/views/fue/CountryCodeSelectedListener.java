/*
 * Handles a selection in the country-code spinner by showing the matching code, recording the
 * index with the presenter and re-checking the Next button.
 */
package com.teltetro.knockknock.views.fue;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gets the selected country code
 */
class CountryCodeSelectedListener implements AdapterView.OnItemSelectedListener {

    private final FUEPhoneVerifyView view;

    CountryCodeSelectedListener(FUEPhoneVerifyView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(AdapterView parent, View itemView, int position, long id) {

        // The field is set first, so the button check below reads the newly selected code rather
        // than the previous one.
        view.mCountryCode.setText(view.getCountryCodeString(position));
	    view.mPresenter.setCountryCodeIndex(view, position);
        view.updateNextButtonWithPhoneNumber(view.mCountryCode.getText().toString(),
                view.mPhoneEditText.getText().toString());
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        // Do nothing
    }
}

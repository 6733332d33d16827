/*
 * One text watcher shared by the first name, last name and email fields. It sends each change to
 * the matching presenter setter and then refreshes the Next button.
 */
package com.teltetro.knockknock.views.fue;

import android.text.Editable;

import com.teltetro.knockknock.utils.SimpleTextWatcher;

class UserInfoTextWatcher extends SimpleTextWatcher {

    private final FUEUserInfoView view;

    UserInfoTextWatcher(FUEUserInfoView view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The field is identified by comparing the Editable by identity with each field's text; an
        // Editable that matches none still refreshes the button.
        if (s == view.mFirstName.getText()) {
	        view.mPresenter.setFirstName(s.toString());
        } else if (s == view.mLastName.getText()) {
	        view.mPresenter.setLastName(s.toString());
        } else if (s == view.mEmail.getText()) {
	        view.mPresenter.setEmailAddress(s.toString());
        }

        view.updateNextButton(view.mNextButton, view.mPresenter.hasAllUserInfoGated());
    }
}

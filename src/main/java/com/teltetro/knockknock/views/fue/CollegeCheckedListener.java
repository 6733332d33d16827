/*
 * Forwards each checked-state change of the college checkbox straight to the presenter, through
 * the view's mPresenter field.
 */
package com.teltetro.knockknock.views.fue;

import android.widget.CompoundButton;

/**
 * Passes the college checkbox state to the presenter
 */
class CollegeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final FUEUserInfoView view;

    CollegeCheckedListener(FUEUserInfoView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	    // Only the new boolean is passed on, not the button that changed.
	    view.mPresenter.setCollegeChecked(isChecked);
    }
}

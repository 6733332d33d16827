/*
 * Copies each edit of the first-name field straight into the presenter's contributor object, so
 * that object holds the field's text after every keystroke.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.utils.SimpleTextWatcher;

class FirstNameWatcher extends SimpleTextWatcher {
  final EditMyProfileView view;

  FirstNameWatcher(EditMyProfileView view) {
    this.view = view;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    view.mPresenter.getContributor().setFirstName(s.toString());
  }
}

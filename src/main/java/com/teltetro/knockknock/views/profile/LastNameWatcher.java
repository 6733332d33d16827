/*
 * Copies each edit of the last-name field straight into the presenter's contributor object, so
 * that object holds the field's text after every keystroke.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.utils.SimpleTextWatcher;

class LastNameWatcher extends SimpleTextWatcher {

  final EditMyProfileView view;

  LastNameWatcher(EditMyProfileView view) {
    this.view = view;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    view.mPresenter.getContributor().setLastName(s.toString());
  }
}

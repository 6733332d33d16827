/*
 * Forwards each edit of the school-name field to the presenter's updateSchoolName, unlike the name
 * watchers, which write to the contributor directly.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.utils.SimpleTextWatcher;

class SchoolNameWatcher extends SimpleTextWatcher {
  final EditMyProfileView view;

  SchoolNameWatcher(EditMyProfileView view) {
    this.view = view;
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    view.mPresenter.updateSchoolName(s.toString());
  }
}

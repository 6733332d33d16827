/*
 * Dialog button handler that clears the class year. It empties the field, passes 0 to the
 * presenter's updateSchoolYear, then closes the dialog.
 */
package com.teltetro.knockknock.views.profile;

import android.content.DialogInterface;

class ClearClassYearClickListener implements DialogInterface.OnClickListener {
  final EditMyProfileView view;

  ClearClassYearClickListener(EditMyProfileView view) {
    this.view = view;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    view.mClassYear.setText("");
    view.mPresenter.updateSchoolYear(0);
    dialog.dismiss();
  }
}

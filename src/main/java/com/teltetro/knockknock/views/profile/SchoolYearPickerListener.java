/*
 * Confirms a class year from the number picker. The picker's current value is shown as text and
 * passed to updateSchoolYear. The clicked button is not checked, so any button bound to this
 * listener saves the year.
 */
package com.teltetro.knockknock.views.profile;

import android.content.DialogInterface;
import android.widget.NumberPicker;

class SchoolYearPickerListener implements DialogInterface.OnClickListener {
  final EditMyProfileView view;
  final NumberPicker picker;

  SchoolYearPickerListener(EditMyProfileView view, NumberPicker picker) {
    this.view = view;
    this.picker = picker;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    String displayValue = Integer.toString(picker.getValue());
    view.mClassYear.setText(displayValue);
    view.mPresenter.updateSchoolYear(picker.getValue());
  }
}

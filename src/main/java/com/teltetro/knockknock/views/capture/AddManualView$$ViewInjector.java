/*
 * Binds AddManualView's phone field and next button from a source view by resource id, and
 * attaches click listeners to the next and close buttons. reset clears only the two stored fields,
 * because the close button is never kept in a field.
 */
package com.teltetro.knockknock.views.capture;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.teltetro.knockknock.R;

public class AddManualView$$ViewInjector implements Injector<AddManualView> {
  @Override public void inject(Finder finder, final AddManualView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.capture_input_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.capture_input_phone, "field 'mPhone'");
    // The view found here is used twice below: once for the field cast and once to attach the
    // click listener.
    view = finder.findRequiredView(source, R.id.btn_addmanual_next, "field 'mNext' and method 'goToDetails'");
    target.mNext = finder.castView(view, R.id.btn_addmanual_next, "field 'mNext'");
    view.setOnClickListener(
      new GoToDetailsClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.add_manual_close_btn, "method 'goBack'");
    view.setOnClickListener(
      new GoBackClickListener(this, target)
    );
  }

  @Override public void reset(AddManualView target) {
    target.mPhone = null;
    target.mNext = null;
  }
}

/*
 * Binds AddDetailsView's three fields and two click handlers to views in its layout by id.
 */
package com.teltetro.knockknock.views.capture;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teltetro.knockknock.R;

public class AddDetailsView$$ViewInjector implements ButterKnife.Injector<AddDetailsView> {
  @Override public void inject(ButterKnife.Finder finder, final AddDetailsView target, Object source) {
    View view;
    // findRequiredView fails when an id is missing, so both inputs, the next button and the back
    // button must all be in the layout.
    view = finder.findRequiredView(source, R.id.capture_input_firstname, "field 'mFirstName'");
    target.mFirstName = finder.castView(view, R.id.capture_input_firstname, "field 'mFirstName'");
    view = finder.findRequiredView(source, R.id.capture_input_lastname, "field 'mLastName'");
    target.mLastName = finder.castView(view, R.id.capture_input_lastname, "field 'mLastName'");
    view = finder.findRequiredView(source, R.id.btn_addmanual_next, "field 'mNext' and method 'finishAdd'");
    target.mNext = finder.castView(view, R.id.btn_addmanual_next, "field 'mNext'");
    // The next button is both bound to a field and given a debounced click that calls finishAdd.
    // Debouncing drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v) {
        target.finishAdd();
      }
    });
    // The back button is not stored in a field. It is only wired to onBackClicked.
    view = finder.findRequiredView(source, R.id.add_details_back_btn, "method 'onBackClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View v) {
        target.onBackClicked();
      }
    });
  }

  /**
   * Clears the three fields but leaves the click listeners on the views.
   */
  @Override public void reset(AddDetailsView target) {
    target.mFirstName = null;
    target.mLastName = null;
    target.mNext = null;
  }
}

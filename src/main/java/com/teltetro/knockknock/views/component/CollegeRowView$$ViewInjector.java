/*
 * Connects a CollegeRowView to its layout: inject looks up the image and name views by id in the
 * source, requires each to exist, casts it and stores it in the target's field, and reset sets
 * both fields back to null.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class CollegeRowView$$ViewInjector<T extends com.teltetro.knockknock.views.component.CollegeRowView> implements ButterKnife.Injector<T> {
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.component_row_college_image, "field 'mCollegeImage'");
    target.mCollegeImage = finder.castView(view, R.id.component_row_college_image, "field 'mCollegeImage'");
    view = (View) finder.findRequiredView(source, R.id.component_row_college_name, "field 'mCollegeText'");
    target.mCollegeText = finder.castView(view, R.id.component_row_college_name, "field 'mCollegeText'");
  }

  public void reset(T target) {
    target.mCollegeImage = null;
    target.mCollegeText = null;
  }
}

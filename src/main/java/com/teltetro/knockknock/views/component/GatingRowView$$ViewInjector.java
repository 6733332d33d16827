/*
 * Connects a GatingRowView to its layout: inject finds the header and body text views by id in the
 * source, requires both to exist, casts them and stores them in the target, and reset sets both
 * fields to null.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class GatingRowView$$ViewInjector<T extends com.teltetro.knockknock.views.component.GatingRowView> implements ButterKnife.Injector<T> {
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.component_row_gating_button_header, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.component_row_gating_button_header, "field 'mTitle'");
    view = (View) finder.findRequiredView(source, R.id.component_row_gating_button_text, "field 'mText'");
    target.mText = finder.castView(view, R.id.component_row_gating_button_text, "field 'mText'");
  }

  public void reset(T target) {
    target.mTitle = null;
    target.mText = null;
  }
}

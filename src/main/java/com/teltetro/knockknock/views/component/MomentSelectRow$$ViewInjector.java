/*
 * Binds MomentSelectRow's image and title fields to views looked up by id in a source, and nulls
 * them again on reset. The quoted field descriptions go into Butter Knife's error when a view is
 * missing or has the wrong type.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.widget.RoundedProfileView;

public class MomentSelectRow$$ViewInjector implements ButterKnife.Injector<com.teltetro.knockknock.views.component.MomentSelectRow> {
  @Override public void inject(ButterKnife.Finder finder, final com.teltetro.knockknock.views.component.MomentSelectRow target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.row_moment_image, "field 'mImage'");
    target.mImage = (RoundedProfileView) finder.castView(view, R.id.row_moment_image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.row_moment_title, "field 'mText'");
    target.mText = (TextView) finder.castView(view, R.id.row_moment_title, "field 'mText'");
  }

  /**
   * After this, MomentSelectRow.bind returns early, because it checks mImage for null before
   * touching either view.
   */
  @Override public void reset(com.teltetro.knockknock.views.component.MomentSelectRow target) {
    target.mImage = null;
    target.mText = null;
  }
}

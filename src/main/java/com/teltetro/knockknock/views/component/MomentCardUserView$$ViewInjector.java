/*
 * Finds the image and name views of a MomentCardUserView in the source and stores them in its two
 * fields, failing with the named field if either is missing. reset() sets both fields back to
 * null.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class MomentCardUserView$$ViewInjector implements ButterKnife.Injector<MomentCardUserView> {
  @Override public void inject(ButterKnife.Finder finder, final MomentCardUserView target, Object source) {
    target.mUserImage = finder.castView((View) finder.findRequiredView(source, R.id.user_image_view, "field 'mUserImage'"), R.id.user_image_view, "field 'mUserImage'");
    target.mUserName = finder.castView((View) finder.findRequiredView(source, R.id.user_name_view, "field 'mUserName'"), R.id.user_name_view, "field 'mUserName'");
  }

  @Override public void reset(MomentCardUserView target) {
    target.mUserImage = null;
    target.mUserName = null;
  }
}

/*
 * Binds the views of FUEUserInfoView by resource id with Butter Knife. inject looks up each
 * required view in the source, casts it to the type of its field and stores it on the target. For
 * three of those views it also installs a click listener that calls a handler on the target, and
 * both the camera button and the user image route their clicks to userSelfie. reset only nulls the
 * ten view fields and leaves the listeners on the views.
 */
package com.teltetro.knockknock.views.fue;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teltetro.knockknock.R;

public class FUEUserInfoView$$ViewInjector implements ButterKnife.Injector<FUEUserInfoView> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from the source, and
   * castView fails the same way when the view's class does not fit the field, so every id here
   * must exist in the inflated layout with a matching widget type.
   */
  @Override public void inject(ButterKnife.Finder finder, final FUEUserInfoView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fue_input_firstname, "field 'mFirstName'");
    target.mFirstName = finder.castView(view, R.id.fue_input_firstname, "field 'mFirstName'");
    view = finder.findRequiredView(source, R.id.fue_input_lastname, "field 'mLastName'");
    target.mLastName = finder.castView(view, R.id.fue_input_lastname, "field 'mLastName'");
    view = finder.findRequiredView(source, R.id.fue_input_email, "field 'mEmail'");
    target.mEmail = finder.castView(view, R.id.fue_input_email, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.fue_btn_userinfo_next, "field 'mNextButton' and method 'userInfoNext'");
    target.mNextButton = finder.castView(view, R.id.fue_btn_userinfo_next, "field 'mNextButton'");
    // The listener goes on the looked-up View, which is the same object just stored in
    // mNextButton. DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still pending, so rapid repeated taps are collapsed before reaching userInfoNext.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.userInfoNext();
        }
      });
    view = finder.findRequiredView(source, R.id.fue_input_university_checkbox, "field 'mCollegeCheckBox' and method 'onCollegeCheckboxClick'");
    target.mCollegeCheckBox = finder.castView(view, R.id.fue_input_university_checkbox, "field 'mCollegeCheckBox'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onCollegeCheckboxClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fue_camera_img_btn, "field 'mSelfieButton' and method 'userSelfie'");
    target.mSelfieButton = finder.castView(view, R.id.fue_camera_img_btn, "field 'mSelfieButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.userSelfie();
        }
      });
    view = finder.findRequiredView(source, R.id.fue_header, "field 'mFueHeader'");
    target.mFueHeader = finder.castView(view, R.id.fue_header, "field 'mFueHeader'");
    view = finder.findRequiredView(source, R.id.fue_userinfo_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.fue_userinfo_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.loading_container, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.loading_container, "field 'mLoading'");
    // Because of this second listener, a tap on the photo once it is shown also reaches
    // userSelfie, not only a tap on the camera button.
    view = finder.findRequiredView(source, R.id.fue_camera_user_image, "field 'userImage' and method 'userSelfie'");
    target.userImage = finder.castView(view, R.id.fue_camera_user_image, "field 'userImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.userSelfie();
        }
      });
  }

  /**
   * Clears every reference that inject assigned, so the target holds no views after reset; the
   * click listeners stay on the old views.
   */
  @Override public void reset(FUEUserInfoView target) {
    target.mFirstName = null;
    target.mLastName = null;
    target.mEmail = null;
    target.mNextButton = null;
    target.mCollegeCheckBox = null;
    target.mSelfieButton = null;
    target.mFueHeader = null;
    target.mContainer = null;
    target.mLoading = null;
    target.userImage = null;
  }
}

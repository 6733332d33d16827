/*
 * Binds the child views of EditMyProfileView to its fields and wires its click and focus handlers
 * to the view's methods. inject looks up each id in source through the ButterKnife Finder, casts
 * the view to the field's type, and attaches listeners that call back into target for ids that
 * also carry a handler. reset nulls every field that inject set. The listeners stay on the views
 * after reset.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class EditMyProfileView$$ViewInjector
  implements ButterKnife.Injector<EditMyProfileView> {
  @Override public void inject(ButterKnife.Finder finder, final EditMyProfileView target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text names the
    // field in that error, so every id here must exist in the layout.
    target.mNavigationBar = finder.findRequiredView(source, R.id.edit_toolbar, "field 'mNavigationBar'");
    // One looked-up view serves both the field and the takeImage handler, so the view is found
    // once and kept in view for the listener.
    view = finder.findRequiredView(source, R.id.edit_image_btn, "field 'mUserImageBtn' and method 'takeImage'");
    target.mUserImageBtn = finder.castView(view, R.id.edit_image_btn, "field 'mUserImageBtn'");
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap starts
    // takeImage only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.takeImage();
        }
      });
    target.mFirstName = finder.castView(finder.findRequiredView(source, R.id.profile_input_firstname, "field 'mFirstName'"), R.id.profile_input_firstname, "field 'mFirstName'");
    target.mMiddleName = finder.castView(finder.findRequiredView(source, R.id.profile_input_middlename, "field 'mMiddleName'"), R.id.profile_input_middlename, "field 'mMiddleName'");
    target.mLastName = finder.castView(finder.findRequiredView(source, R.id.profile_input_lastname, "field 'mLastName'"), R.id.profile_input_lastname, "field 'mLastName'");
    target.mClassYear = finder.castView(finder.findRequiredView(source, R.id.profile_input_class_year, "field 'mClassYear'"), R.id.profile_input_class_year, "field 'mClassYear'");
    target.mSchool = finder.castView(finder.findRequiredView(source, R.id.profile_input_school, "field 'mSchool'"), R.id.profile_input_school, "field 'mSchool'");
    // Home town gets both a click handler and a focus handler, so location editing starts whether
    // the field is tapped or reached by moving focus.
    view = finder.findRequiredView(source, R.id.profile_input_home_town, "field 'mHomeTown', method 'editLocation', and method 'editLocationFocused'");
    target.mHomeTown = finder.castView(view, R.id.profile_input_home_town, "field 'mHomeTown'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.editLocation();
        }
      });
    // This focus listener is a plain one with no debouncing, and it passes the view and the focus
    // flag straight through; editLocationFocused acts only on focus gain.
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() {
          @Override public void onFocusChange(
    android.view.View p0, boolean p1
  ) {
            target.editLocationFocused(p0, p1);
          }
        });
    target.mContactList = finder.castView(finder.findRequiredView(source, R.id.profile_edit_contacts, "field 'mContactList'"), R.id.profile_edit_contacts, "field 'mContactList'");
    target.mAccountList = finder.castView(finder.findRequiredView(source, R.id.profile_edit_account_carousel, "field 'mAccountList'"), R.id.profile_edit_account_carousel, "field 'mAccountList'");
    target.mMainContainer = finder.castView(finder.findRequiredView(source, R.id.profile_edit_main_container, "field 'mMainContainer'"), R.id.profile_edit_main_container, "field 'mMainContainer'");
    target.mLoadingScreen = finder.castView(finder.findRequiredView(source, R.id.loading_container, "field 'mLoadingScreen'"), R.id.loading_container, "field 'mLoadingScreen'");
    // The back button has no field, so only its click handler is bound here.
    view = finder.findRequiredView(source, R.id.edit_back_btn, "method 'goBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goBack();
        }
      });
  }
  /**
   * Only the fields are cleared, which drops this target's references to the views; the listeners
   * set in inject are not removed.
   */
  @Override public void reset(EditMyProfileView target) {
    target.mNavigationBar = null;
    target.mUserImageBtn = null;
    target.mFirstName = null;
    target.mMiddleName = null;
    target.mLastName = null;
    target.mClassYear = null;
    target.mSchool = null;
    target.mHomeTown = null;
    target.mContactList = null;
    target.mAccountList = null;
    target.mMainContainer = null;
    target.mLoadingScreen = null;
  }
}

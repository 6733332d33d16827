/*
 * Binds ProfileView's fields to views in its layout and attaches click handlers that forward to
 * its methods. inject looks up each id with findRequiredView and casts where the field has a
 * narrower type. For ids that are both a field and a click target, it reuses one lookup for both.
 * reset nulls the bound fields again.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.teltetro.knockknock.R;

public class ProfileView$$ViewInjector
    implements ButterKnife.Injector<ProfileView> {
  /**
   * source is the object searched for ids. Each description string names the field or method, so a
   * missing required view can be reported against it. The binding stops at the first failure, and
   * fields bound before that stay set.
   */
  @Override public void inject(final Finder finder, final ProfileView target, Object source) {
    target.mProfileImagePlaceHolder = finder.castView(finder.findRequiredView(source, R.id.profile_user_photo_placeholder, "field 'mProfileImagePlaceHolder'"), R.id.profile_user_photo_placeholder, "field 'mProfileImagePlaceHolder'");
    target.mProfileImage = finder.castView(finder.findRequiredView(source, R.id.profile_user_photo, "field 'mProfileImage'"), R.id.profile_user_photo, "field 'mProfileImage'");
    target.mUserName = finder.castView(finder.findRequiredView(source, R.id.profile_user_name, "field 'mUserName'"), R.id.profile_user_name, "field 'mUserName'");
    target.mContactList = finder.castView(finder.findRequiredView(source, R.id.profile_user_contact_list, "field 'mContactList'"), R.id.profile_user_contact_list, "field 'mContactList'");
    target.mUserNameInitial = finder.castView(finder.findRequiredView(source, R.id.profile_username_initial, "field 'mUserNameInitial'"), R.id.profile_username_initial, "field 'mUserNameInitial'");
    // mScrim is a plain View field, so the looked-up view is assigned without castView.
    target.mScrim = finder.findRequiredView(source, R.id.profile_scrim, "field 'mScrim'");
    View view;
    // The edit button serves as both field and click target. The single lookup is kept in view,
    // cast for the field and then reused for the listener.
    view = finder.findRequiredView(source, R.id.btn_profile_edit, "field 'editButton' and method 'edit'");
    target.editButton = finder.castView(view, R.id.btn_profile_edit, "field 'editButton'");
    // DebouncingOnClickListener suppresses repeated taps that arrive in quick succession before
    // calling doClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view is not consulted; every click on this id calls edit on the target.
          target.edit();
        }
      });
    target.mUserSchoolAndYear = finder.castView(finder.findRequiredView(source, R.id.profile_user_school_and_year, "field 'mUserSchoolAndYear'"), R.id.profile_user_school_and_year, "field 'mUserSchoolAndYear'");
    target.mUserHometown = finder.castView(finder.findRequiredView(source, R.id.profile_user_hometown, "field 'mUserHometown'"), R.id.profile_user_hometown, "field 'mUserHometown'");
    target.mAddContactList = finder.castView(finder.findRequiredView(source, R.id.profile_user_add_contact_list, "field 'mAddContactList'"), R.id.profile_user_add_contact_list, "field 'mAddContactList'");
    // These four containers are plain Views whose visibility ProfileView switches so that one
    // relationship state shows at a time.
    target.mKnockButton = finder.findRequiredView(source, R.id.profile_knock_button_container, "field 'mKnockButton'");
    target.mKnownButtons = finder.findRequiredView(source, R.id.profile_buttons_container, "field 'mKnownButtons'");
    target.mPendingButtons = finder.findRequiredView(source, R.id.profile_pending_buttons_container, "field 'mPendingButtons'");
    target.mYouKnockedButton = finder.findRequiredView(source, R.id.profile_you_knocked_button_container, "field 'mYouKnockedButton'");
    // view is overwritten for each id that has both a field and a handler, so each listener
    // attaches to the view just looked up.
    view = finder.findRequiredView(source, R.id.row_moment_share_button, "field 'mShareButton' and method 'shareInfo'");
    target.mShareButton = finder.castView(view, R.id.row_moment_share_button, "field 'mShareButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.shareInfo();
        }
      });
    // The message field and its message handler share this one lookup.
    view = finder.findRequiredView(source, R.id.row_moment_function_button, "field 'mMessageButton' and method 'message'");
    target.mMessageButton = finder.castView(view, R.id.row_moment_function_button, "field 'mMessageButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.message();
        }
      });
    // The recycler and the mutual-friend container are cast to match their RecyclerView and
    // LinearLayout field types.
    target.mutualFriendRecyclerView = finder.castView(finder.findRequiredView(source, R.id.mutualFriendRecyclerView, "field 'mutualFriendRecyclerView'"), R.id.mutualFriendRecyclerView, "field 'mutualFriendRecyclerView'");
    target.mutualFriendContainer = finder.castView(finder.findRequiredView(source, R.id.profile_user_mutual_friends, "field 'mutualFriendContainer'"), R.id.profile_user_mutual_friends, "field 'mutualFriendContainer'");
    ((View) finder.findRequiredView(source, R.id.btn_profile_close, "method 'goBack'")).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // The close, knock-back, dismiss and knock buttons have no field, so they are looked up
        // only to attach listeners and reset has nothing to clear for them.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goBack();
        }
      });
    ((View) finder.findRequiredView(source, R.id.btn_knock_back, "method 'knock_back'")).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.knock_back();
        }
      });
    ((View) finder.findRequiredView(source, R.id.btn_dismiss_button, "method 'dismiss'")).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.dismiss();
        }
      });
    ((View) finder.findRequiredView(source, R.id.btn_knock, "method 'on_knock'")).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.on_knock();
        }
      });
  }

  /**
   * Nulls each of the 18 fields that inject assigns, so the target no longer refers to its views.
   * Listeners already set on those views are not removed here.
   */
  @Override public void reset(ProfileView target) {
    target.mProfileImagePlaceHolder = null;
    target.mProfileImage = null;
    target.mUserName = null;
    target.mContactList = null;
    target.mUserNameInitial = null;
    target.mScrim = null;
    target.editButton = null;
    target.mUserSchoolAndYear = null;
    target.mUserHometown = null;
    target.mAddContactList = null;
    target.mKnockButton = null;
    target.mKnownButtons = null;
    target.mPendingButtons = null;
    target.mYouKnockedButton = null;
    target.mShareButton = null;
    target.mMessageButton = null;
    target.mutualFriendRecyclerView = null;
    target.mutualFriendContainer = null;
  }
}

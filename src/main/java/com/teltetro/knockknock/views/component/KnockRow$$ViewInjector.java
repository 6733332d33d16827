/*
 * Wires a KnockRow to its layout. It finds each required view in the source, stores six of them in
 * the row's fields and attaches click listeners to five views, each listener built from this
 * object and the row. Each description string pairs a field with its click method, so a missing
 * view fails with those names. reset() clears the six fields.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class KnockRow$$ViewInjector implements ButterKnife.Injector<KnockRow> {
  @Override public void inject(ButterKnife.Finder finder, final KnockRow target, Object source) {
    // One local variable is reused for every lookup that needs both a field and a listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.row_history_contact_photo, "field 'mImage' and method 'onOpenProfile'");
    target.mImage = finder.castView(view, R.id.row_history_contact_photo, "field 'mImage'");
     view.setOnClickListener(new KnockRowOpenProfileClickListener(this, target));
    target.mUserName = finder.castView((View) finder.findRequiredView(source, R.id.row_history_contact_name, "field 'mUserName'"), R.id.row_history_contact_name, "field 'mUserName'");
    target.mSubtext = finder.castView((View) finder.findRequiredView(source, R.id.row_history_contact_subtitle, "field 'mSubtext'"), R.id.row_history_contact_subtitle, "field 'mSubtext'");
    view = (View) finder.findRequiredView(source, R.id.row_history_contact_button_knockback, "field 'mKnockBackButton' and method 'onKnockBack'");
    target.mKnockBackButton = finder.castView(view, R.id.row_history_contact_button_knockback, "field 'mKnockBackButton'");
     view.setOnClickListener(new KnockRowKnockBackClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.row_history_contact_button_message, "field 'mMessageButton' and method 'onMessage'");
    target.mMessageButton = finder.castView(view, R.id.row_history_contact_button_message, "field 'mMessageButton'");
     view.setOnClickListener(new KnockRowMessageClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.row_history_contact_more_button, "field 'mMenuButton' and method 'onMenu'");
    target.mMenuButton = finder.castView(view, R.id.row_history_contact_more_button, "field 'mMenuButton'");
     view.setOnClickListener(new KnockRowMenuClickListener(this, target));
    // The text area is stored in no field and only gets a listener. Its description names
    // onOpenProfile, the same handler named for the photo.
    view = (View) finder.findRequiredView(source, R.id.row_history_text_area, "method 'onOpenProfile'");
     view.setOnClickListener(new KnockRowProfileImageClickListener(this, target));
  }

  @Override public void reset(KnockRow target) {
    target.mImage = null;
    target.mUserName = null;
    target.mSubtext = null;
    target.mKnockBackButton = null;
    target.mMessageButton = null;
    target.mMenuButton = null;
  }
}

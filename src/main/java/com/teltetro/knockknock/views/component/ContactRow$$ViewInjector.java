/*
 * Connects a ContactRow to its layout. The picture, header and chat button views are each looked
 * up by id in the source, required to exist, cast and stored in the target, and each is then given
 * a click listener built from this injector and the target. reset clears the three fields to null
 * and leaves the listeners on the views.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class ContactRow$$ViewInjector<T extends com.teltetro.knockknock.views.component.ContactRow> implements ButterKnife.Injector<T> {
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.row_contact_picture, "field 'mImage' and method 'onProfileClick'");
    target.mImage = finder.castView(view, R.id.row_contact_picture, "field 'mImage'");
    view.setOnClickListener(
      new ContactRowProfileClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.row_contact_header, "field 'mText' and method 'onProfileClick'");
    target.mText = finder.castView(view, R.id.row_contact_header, "field 'mText'");
    view.setOnClickListener(
      new ContactRowProfileImageClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.row_contact_button, "field 'mChatButton' and method 'onChatClick'");
    target.mChatButton = finder.castView(view, R.id.row_contact_button, "field 'mChatButton'");
    view.setOnClickListener(new ContactRowChatClickListener(this, target));
  }

  public void reset(T target) {
    target.mImage = null;
    target.mText = null;
    target.mChatButton = null;
  }
}

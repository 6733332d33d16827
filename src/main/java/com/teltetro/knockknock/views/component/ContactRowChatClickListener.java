/*
 * Routes each tap on its view to onChatClick of the ContactRow it was built with, through Butter
 * Knife's DebouncingOnClickListener, which ignores rapid repeat clicks.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactRowChatClickListener extends DebouncingOnClickListener {
  final ContactRow$$ViewInjector injector;
  final ContactRow row;

  ContactRowChatClickListener(ContactRow$$ViewInjector injector, ContactRow row) {
    this.injector = injector;
    this.row = row;
  }

  @Override public void doClick(View view) {
    row.onChatClick();
  }
}

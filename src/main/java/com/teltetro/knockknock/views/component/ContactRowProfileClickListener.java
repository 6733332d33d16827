/*
 * Routes each debounced tap to onProfileClick of the ContactRow given at construction, so the view
 * it is set on runs the row's profile handler.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactRowProfileClickListener extends DebouncingOnClickListener {
  final ContactRow$$ViewInjector injector;
  final ContactRow row;

  ContactRowProfileClickListener(ContactRow$$ViewInjector injector, ContactRow row) {
    this.injector = injector;
    this.row = row;
  }

  @Override public void doClick(View view) {
    row.onProfileClick();
  }
}

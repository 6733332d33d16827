/*
 * Routes each debounced tap to ContactRow.onProfileClick, the same method
 * ContactRowProfileClickListener calls, so both listeners end in one profile handler on the row.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactRowProfileImageClickListener extends DebouncingOnClickListener {
  final ContactRow$$ViewInjector injector;
  final ContactRow row;

  ContactRowProfileImageClickListener(ContactRow$$ViewInjector injector, ContactRow row) {
    this.injector = injector;
    this.row = row;
  }

  @Override public void doClick(View view) {
    row.onProfileClick();
  }
}

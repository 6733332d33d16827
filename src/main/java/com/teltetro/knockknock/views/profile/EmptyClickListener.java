/*
 * Click listener for a mutual-friend row holder that takes no action when clicked.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
  final MutualFriendAdapter.ViewHolder holder;

  EmptyClickListener(MutualFriendAdapter.ViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onClick(View v) {

  }
}

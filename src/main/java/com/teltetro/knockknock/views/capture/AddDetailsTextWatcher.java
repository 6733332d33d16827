/*
 * Copies the whole text of its field into the details presenter as the name on every change, so
 * the presenter holds the latest typed value.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.utils.SimpleTextWatcher;

class AddDetailsTextWatcher extends SimpleTextWatcher {
    final AddDetailsView view;

    AddDetailsTextWatcher(AddDetailsView view) {
      this.view = view;
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      view.mPresenter.setName(s.toString());
    }
  }

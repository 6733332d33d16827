/*
 * Copies the whole text of its field into the details presenter as the description each time the
 * text changes, so the presenter holds the latest typed value.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.utils.SimpleTextWatcher;

class AddDetailsSecondTextWatcher extends SimpleTextWatcher {
    final AddDetailsView view;

    AddDetailsSecondTextWatcher(AddDetailsView view) {
      this.view = view;
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      view.mPresenter.setDescription(s.toString());
    }
  }

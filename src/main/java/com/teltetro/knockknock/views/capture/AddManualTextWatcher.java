/*
 * Sends each change of the phone field to the manual add presenter, which normalizes the text and
 * enables or disables Next.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.utils.SimpleTextWatcher;

class AddManualTextWatcher extends SimpleTextWatcher {
    final AddManualView view;

    AddManualTextWatcher(AddManualView view) {
      this.view = view;
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      view.mAddManualPresenter.setPhone(view, s.toString());
    }
  }

/*
 * A text watcher on the code entry field that pushes every change to the presenter and then
 * refreshes the hint.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.utils.SimpleTextWatcher;

/**
 * Watches the entered code
 */
class CodeEntryTextWatcher extends SimpleTextWatcher {

    private final FUECodeEntryView view;

    CodeEntryTextWatcher(FUECodeEntryView view) {
        this.view = view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each edit sends the full current text, not just the changed range, along with the fixed
        // value 6.
        view.mPresenter.setCode(s.toString(), 6);

        // Update Hint
        view.mCodeHint.setHint(view.getHint());
    }
}

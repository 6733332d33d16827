package com.teltetro.knockknock.views.message.options;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The back button's click, debounced so a quick second tap does not go back twice.
 */
class BackButtonClickListener extends DebouncingOnClickListener
{
    final MessagesOptionView$$ViewInjector injector;
    final MessagesOptionView view;

    BackButtonClickListener(MessagesOptionView$$ViewInjector injector, MessagesOptionView view) {
        this.injector = injector;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.back();
    }
}

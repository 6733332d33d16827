/*
 * Butterknife click handler that forwards each accepted click on its control to
 * MessagesView.displayOptions, with rapid repeat taps filtered by the debouncing base class.
 */
package com.teltetro.knockknock.views.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayOptionsClickListener extends DebouncingOnClickListener {

    final MessagesView$$ViewInjector injector;
    final MessagesView messagesView;

    DisplayOptionsClickListener(MessagesView$$ViewInjector injector, MessagesView view) {
        this.injector = injector;
        this.messagesView = view;
    }

    @Override
    public void doClick(View view) {
        messagesView.displayOptions();
    }
}

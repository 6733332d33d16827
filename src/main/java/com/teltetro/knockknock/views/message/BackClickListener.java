/*
 * Butterknife click handler that sends each accepted click on the back control to
 * MessagesView.goBack; the debouncing base class filters rapid repeat taps.
 */
package com.teltetro.knockknock.views.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    final MessagesView$$ViewInjector injector;
    final MessagesView messagesView;

    BackClickListener(MessagesView$$ViewInjector injector, MessagesView view) {
        this.injector = injector;
        this.messagesView = view;
    }

    @Override
    public void doClick(View view) {
        messagesView.goBack();;
    }
}

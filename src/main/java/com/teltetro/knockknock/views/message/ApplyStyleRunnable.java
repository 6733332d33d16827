/*
 * Runnable that reapplies the list style on the presenter's current view, and does nothing when no
 * view is attached.
 */
package com.teltetro.knockknock.views.message;

class ApplyStyleRunnable implements Runnable {

    final MessagesPresenter presenter;

    ApplyStyleRunnable(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        MessagesView view = presenter.view();
        if (view != null) {
            view.getListView().applyStyle();
        }
    }
}

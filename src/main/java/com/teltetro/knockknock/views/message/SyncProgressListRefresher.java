/*
 * Runnable posted on each sync progress report; it reloads the list values on the presenter's
 * current view, skipping the work when no view is attached.
 */
package com.teltetro.knockknock.views.message;

class SyncProgressListRefresher implements Runnable {

    final MessagesSyncListener listener;

    SyncProgressListRefresher(MessagesSyncListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MessagesView view = listener.presenter.view();
        if (view != null) {
            view.getListView().updateValues();
        }
    }
}

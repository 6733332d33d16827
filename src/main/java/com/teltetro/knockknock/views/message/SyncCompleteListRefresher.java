/*
 * Runnable posted after a sync finishes; it reloads the list values on the presenter's current
 * view, or does nothing when no view is attached.
 */
package com.teltetro.knockknock.views.message;

class SyncCompleteListRefresher implements Runnable {

    final MessagesSyncListener listener;

    SyncCompleteListRefresher(MessagesSyncListener listener) {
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

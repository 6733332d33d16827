/*
 * Mirrors the transfer progress of message parts into the presenter's imageProgressMap, keyed by
 * part id. After every change, it asks the presenter to post a refresh to the UI thread.
 */
package com.teltetro.knockknock.views.message;

import com.calroto.sdk.listeners.LayerProgressListener;
import com.calroto.sdk.messaging.MessagePart;

class MessagePartProgressListener implements LayerProgressListener {

    final MessagesPresenter presenter;

    MessagePartProgressListener(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgressStart(MessagePart messagePart, Operation operation) {
        // A part enters the map at 0 and leaves it on completion or error, so the map holds only
        // transfers still in progress.
        presenter.imageProgressMap.put(messagePart.getId(), 0);
        presenter.postToUiThread();
    }

    @Override
    public void onProgressUpdate(MessagePart messagePart, Operation operation, long l) {
        // The long progress value is narrowed to int; values above Integer.MAX_VALUE wrap around.
        presenter.imageProgressMap.put(messagePart.getId(), (int) l);
        presenter.postToUiThread();
    }

    @Override
    public void onProgressComplete(MessagePart messagePart, Operation operation) {
        presenter.imageProgressMap.remove(messagePart.getId());
        presenter.postToUiThread();
    }

    @Override
    public void onProgressError(MessagePart messagePart, Operation operation, Throwable throwable) {
        // An error clears the entry just as completion does, so a failed part no longer shows
        // progress.
        presenter.imageProgressMap.remove(messagePart.getId());
        presenter.postToUiThread();
    }
}

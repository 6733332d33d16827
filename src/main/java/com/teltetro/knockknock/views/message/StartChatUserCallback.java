/*
 * Handles the user lookup for sending an image. Once the KKTeltetro user is fetched, it asks the
 * presenter's chat manager to send the image at the given Uri into the presenter's current
 * conversation. An error or a null user is only logged, and nothing is sent.
 */
package com.teltetro.knockknock.views.message;

import android.content.Context;
import android.net.Uri;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKTeltetro;
import timber.log.Timber;

class StartChatUserCallback extends ErrorCallback {

    final DeepLinkOpener owner;
    final Context context;
    final Uri uri;

    StartChatUserCallback(DeepLinkOpener callbacks, Context context, Uri uri) {
        this.owner = callbacks;
        this.context = context;
        this.uri = uri;
    }

    /**
     * The untyped result is cast to KKTeltetro; a result of any other type throws ClassCastException
     * here.
     */
    @Override
    public void onError(Exception error, Object result) {
        onUserInfoFetched(error, (KKTeltetro)result);
    }

    public void onUserInfoFetched(Exception ex, KKTeltetro player) {
        if (ex != null) {
            Timber.e(ex, "Failed on fetching user's KKTeltetro object");
        } else if (player == null) {
            Timber.w("Failed on fetching user's KKTeltetro object while core thinks everything is awesome. WTF John!!??");
        } else {
            // The full name, not an id, is what gets passed as the sender identifier.
            String playerId = player.getFullName();
            // The presenter's conversation and progress listener are read when the result arrives,
            // not when this callback is created.
            owner.presenter.chatManager.sendMomentImageMessage(context, playerId, owner.presenter.conversation, uri, owner.presenter.progressListener);
        }
    }
}

/*
 * Receives MomentManager events for the nearby presenter: participant-state updates are moved to
 * the UI thread and bound to the view, a stored moment opens its conversation, and a failure shows
 * a dialog or toast. The stored-moment and error paths end by calling setNearbyReady on the view,
 * except when a null moment is stored.
 */
package com.teltetro.knockknock.views.nearby;

import android.content.ComponentCallbacks2;
import android.widget.Toast;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.SessionStateException;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.creation.MomentListenerAdapter;
import com.teltetro.knockknock.utils.DialogUtils;

import timber.log.Timber;

class StartChatListener extends MomentListenerAdapter {

    final NearbyPresenter presenter;

    StartChatListener(NearbyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onParticipantState(KKTeltetro kkTeltetro, MomentsAPI.ParticipantState participantState) {
        Runnable task = new BindNearbyTask(this, kkTeltetro, participantState);
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts it
        // there, so the view is only touched from that thread.
        presenter.activity.runOnUiThread(task);
    }

    @Override
    public void onMomentStored(KKMoment moment) {
        super.onMomentStored(moment);

        if (moment != null) {
            // Trims the whole cache before opening the conversation.
            presenter.layerCache.trimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
            presenter.openMoment(moment);

            presenter.view().setNearbyReady();

        } else {
            // A null moment leaves nothing to open; the user gets a short toast and setNearbyReady
            // is not called on this path.
            Toast.makeText(
                    presenter.application
                    , R.string.error_failed_to_start_chat
                    , Toast.LENGTH_SHORT
            ).show();
        }
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);

        Timber.d("Start moment is failed");
        // Exact class comparison: a subclass of SessionStateException, like a null error, falls
        // through to the generic long toast.
        if (e != null && e.getClass() == SessionStateException.class) {
            DialogUtils.showTooManyParticipantsDialog(presenter.activity);
        } else {
            Toast.makeText(
                    presenter.application
                    , R.string.error_failed_to_start_chat
                    , Toast.LENGTH_LONG
            ).show();
        }

        // Runs after either message, for every error delivered here.
        presenter.view().setNearbyReady();
    }
}

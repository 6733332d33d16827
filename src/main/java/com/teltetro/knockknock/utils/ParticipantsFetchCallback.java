/*
 * Adds fetched participants to the owner's participant cache, then hands the cached entry for
 * participantId, along with the image uri, to the owner.
 */
package com.teltetro.knockknock.utils;

import android.net.Uri;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKTeltetro;

import timber.log.Timber;

import java.util.Iterator;
import java.util.List;

class ParticipantsFetchCallback extends ErrorCallback
{
    final String participantId;
    final Uri imageUri;
    final LayerChatManager owner;
    
    ParticipantsFetchCallback(LayerChatManager owner, String participantId, Uri imageUri) {
        this.owner = owner;
        this.participantId = participantId;
        this.imageUri = imageUri;
    }
    
    @Override
    public void onError(Exception exception, Object o) {
        this.handleParticipants(exception, (List)o);
    }
    
    /**
     * An error is logged, and a null list is logged through wtf; in neither case does
     * handleParticipant run.
     */
    public void handleParticipants(Exception e, List list) {
        if (e != null) {
            Timber.e(e, "Failed to fetch participants");
        }
        else if (list == null) {
            Timber.wtf("Failed to fetch participants but core has no issue");
        }
        else {
            final Iterator<KKTeltetro> iterator = list.iterator();
            while (iterator.hasNext()) {
                final KKTeltetro teltetro = iterator.next();
                // Null entries are skipped; each other teltetro is added using the owner's
                // application.
                if (teltetro != null) {
                    this.owner.participantCache.addParticipant(this.owner.application, teltetro);
                }
            }
            // The lookup runs after all additions, so a participant that arrived in this batch can
            // be found. The owner receives whatever getParticipant returns for the id.
            this.owner.handleParticipant(this.owner.participantCache.getParticipant(this.participantId), this.imageUri);
        }
    }
}

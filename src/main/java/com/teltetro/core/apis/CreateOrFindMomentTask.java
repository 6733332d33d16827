/*
 * Prepares a moment for the message thread sink, then either uploads it as new or looks up the
 * existing one. It resolves a messaging id for each participant, collects the distinct ids, asks
 * the sink to send to them and reads back a thread token. If the sink then reports ready, the
 * token becomes the moment's layer identifier and the moment is uploaded. Otherwise the moment
 * must be a group, and it is looked up by that token. Failed steps are checked with Preconditions,
 * and more than 25 participants throws SessionStateException.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.util.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class CreateOrFindMomentTask extends HandleTask {

    final MomentsAPI momentsApi;
    final KKMoment moment;
    final ApiCallbackSink messageThread;
    final TeltetroAPI teltetroApi;
    final ChatAPI chatApi;
    final String selfMessagingId;

    CreateOrFindMomentTask(MomentsAPI momentsApi, ErrorCallback errorCallback, KKMoment moment,
                           TeltetroAPI teltetroApi,
                           ChatAPI chatApi, String selfMessagingId, ApiCallbackSink theInterim) {
        super(errorCallback);
        this.momentsApi = momentsApi;
        this.moment = moment;
        this.teltetroApi = teltetroApi;
        this.chatApi = chatApi;
        this.selfMessagingId = selfMessagingId;
        this.messageThread = theInterim;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return createOrFindMoment(handle);
    }

    public KKMoment createOrFindMoment(TeltetroHandle handle) {
        // A set, so a participant listed twice, or two participants sharing a messaging id, is
        // sent to once; its size later picks out the one-to-one case.
        Set<String> messagingIds = new HashSet<String>(moment.getParticipants().size());
        // A moment without a title is handled as a group; a titled moment can only take the upload
        // path, since the other branch requires isGroup.
        boolean isGroup = (moment.getTitle() == null || moment.getTitle().isEmpty());

        KKTeltetro me = teltetroApi.nativeFetchUser(handle.getNativeHandle());
        Preconditions.checkStateNotNull(me, "Failed to get user.");

        KKTeltetro other = null;

        // More than 25 participants is rejected before any lookup; exactly 25 is allowed.
        if (moment.getParticipants().size() > 25) {
            throw new SessionStateException();
        }

        for (KKTeltetro participant : (List<KKTeltetro>) moment.getParticipants()) {
            // A participant with no messaging id gets one resolved from their phone number and
            // stored on the participant, so the caller's moment is changed in place.
            if (participant.getMessagingId() == null || participant.getMessagingId().isEmpty()) {
                String messagingId = chatApi.nativeGetMessagingIdForUri(
                        handle.getNativeHandle(), participant.getPhoneNumber());
                Preconditions.checkStateTrue(messagingId != null && !messagingId.isEmpty(),
                        "Failed to get messaging id for participant.");

                participant.setMessagingId(messagingId);
            }

            // other ends up as the last participant whose id differs from selfMessagingId; with
            // self plus one contact, it is that contact.
            if (!participant.getMessagingId().equals(selfMessagingId)) {
                other = participant;
            }
            messagingIds.add(participant.getMessagingId());
        }

        // getToken is read only after sendToRecipients, and a null or empty token stops the task
        // at the next check.
        messageThread.sendToRecipients(moment.getTitle(), new ArrayList<String>(messagingIds),
                isGroup);
        String messageThreadId = messageThread.getToken();

        Preconditions.checkStateTrue(messageThreadId != null && !messageThreadId.isEmpty(),
                "Failed to get message thread id.");

        KKMoment result;
        if (messageThread.isReady()) {
            moment.setLayerIdentifier(messageThreadId);
            // The session id becomes the other person's phone number only for an untitled moment
            // whose set holds exactly two ids, and only when that person has no first or last name
            // but has a phone number. For example, self plus one unnamed contact with a number
            // gives 2 ids, so the id is set.
            if (isGroup && messagingIds.size() == 2 && other != null &&
                    ((other.getFirstName() == null || other.getFirstName().isEmpty()) &&
                            (other.getLastName() == null || other.getLastName().isEmpty())) &&
                    (other.getPhoneNumber() != null && !other.getPhoneNumber().isEmpty())) {
                messageThread.setSessionId(other.getPhoneNumber());
            }
            result = momentsApi.nativeUploadAndStore(handle.getNativeHandle(), moment);
            Preconditions.checkStateTrue(result != null, "Failed to upload new moment.");
            // After a successful upload, the sink token is replaced by the current user's full
            // name.
            messageThread.setToken(me.getFullName());
        } else {
            Preconditions.checkStateTrue(isGroup, "Invalid state.");
            // When the sink is not ready, no upload happens; the existing moment is found by the
            // thread token instead.
            result = momentsApi.nativeFindMomentWithMessageThreadId(handle.getNativeHandle(),
                    messageThreadId);
            Preconditions.checkNotNull(result,
                    "Unable to find the moment. Moment sync is broken or some such!");
        }

        return result;
    }
}

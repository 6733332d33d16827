/*
 * A task that shares contact entries to a moment, thread or messaging target. A missing moment id
 * is looked up from the thread id. If moment, thread and messaging id are all still unknown, a
 * messaging id is resolved from the uri. It then asks ContactInfoAPI natively for serialized data
 * and wraps that data, with the resolved ids, in a SharedContactInfo.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.util.Preconditions;

import java.util.ArrayList;

/* package */ class ShareContactInfoRequest extends HandleTask {
    final ContactInfoAPI contactInfoApi;
    final String momentId;
    final String threadId;
    final ChatAPI chatApi;
    final String messagingId;
    final String uri;
    final ArrayList contactIds;
    final KKMoment.MomentType shareType;
    final ArrayList extraIds;

    /* package */ ShareContactInfoRequest(ContactInfoAPI contactInfoApi,
                                          ErrorCallback callback,
                                          String momentId,
                                          String threadId,
                                          ChatAPI chatApi,
                                          String messagingId,
                                          String uri,
                                          ArrayList contactIds,
                                          KKMoment.MomentType shareType,
                                          ArrayList extraIds
    ) {
        super(callback);
        this.contactInfoApi = contactInfoApi;
        this.momentId = momentId;
        this.threadId = threadId;
        this.chatApi = chatApi;
        this.messagingId = messagingId;
        this.uri = uri;
        this.contactIds = contactIds;
        this.shareType = shareType;
        this.extraIds = extraIds;
    }

    public SharedContactInfo shareContactInfo(TeltetroHandle handle) {
        String momentId = this.momentId;
        // Only a thread id can fill in a missing moment id, and the lookup may still leave it
        // null.
        if (momentId == null && threadId != null) {
            momentId = chatApi.nativeGetMomentIdForMessageThreadId(handle.getNativeHandle(), threadId);
        }

        String messagingId = this.messagingId;
        // This check runs after the lookup above, so the uri is used only when there is no thread
        // id and no moment id was given. For example, if all three ids are null the uri lookup
        // runs, and a null answer throws.
        if (momentId == null && threadId == null && messagingId == null) {
            messagingId = chatApi.nativeGetMessagingIdForUri(handle.getNativeHandle(), uri);
            Preconditions.checkStateNotNull(messagingId, "Failed to get messaging id for uri.");
        }

        // The locals momentId and messagingId shadow the fields, so this call receives the
        // resolved ids.
        byte[] serializedData = contactInfoApi.nativeShareContactInfo(handle.getNativeHandle(), contactIds, shareType, momentId, threadId, extraIds, messagingId);

        // A null result throws, so every returned SharedContactInfo carries data.
        Preconditions.checkStateNotNull(serializedData, "Failed to get serialized info.");
        // The thread id is not kept in the result.
        return new SharedContactInfo(momentId, messagingId, serializedData);
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return shareContactInfo(handle);
    }

}

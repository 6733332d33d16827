package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKContactsLazyList;
import com.teltetro.core.util.ContactsIngestor;

/**
 * Loads the contacts to pick from: with the contacts permission, the phone's own contacts merged
 * with the known participants; without it, the first page of the core's contacts. The list
 * replaces the one TeltetroAPI held.
 */
/* package */ class LoadContactsTask extends HandleTask {
    final TeltetroAPI humanApi;
    final SearchAPI searchApi;
    final int pageSize;
    final KKContactsLazyList cached;
    final TeltetroCore core;

    /**
     * The second argument is unused: the callback that gets the list comes last.
     */
    /* package */ LoadContactsTask(TeltetroAPI humanApi, ErrorCallback unused, SearchAPI searchApi,
                                   int pageSize, KKContactsLazyList cached, TeltetroCore core,
                                   ErrorCallback callback) {
        super(callback);
        this.humanApi = humanApi;
        this.searchApi = searchApi;
        this.pageSize = pageSize;
        this.cached = cached;
        this.core = core;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return loadContacts(handle);
    }

    public KKContactsLazyList loadContacts(TeltetroHandle handle) {
        KKContactsLazyList contacts;
        if (ContactsIngestor.hasContactsPermission(core)) {
            contacts = new KKContactsLazyList.KKSystemContactsLazyList(
                    ContactsIngestor.queryPhoneProfiles(core),
                    humanApi.nativeGetKnownParticipantsAfter(handle.getNativeHandle(), "", "", 0, pageSize));
        } else {
            contacts = new KKContactsLazyList.KKDatabaseContactsLazyList(pageSize,
                    humanApi.nativeGetContactsAfter(handle.getNativeHandle(), "", "", "", 0, pageSize));
        }
        humanApi.contacts = contacts;
        return contacts;
    }
}

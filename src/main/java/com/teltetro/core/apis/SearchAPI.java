package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.TeltetroHandle;

import java.util.List;

/**
 * Searches the user's contacts, posted as an async native operation on the main handle.
 */
public class SearchAPI {

    public static SearchAPI getInstance() {
        return TeltetroCore.getInstance().getSearchApi();
    }

    /**
     * The callback gets the matching people as a List of KKTeltetro.
     */
    public void searchPhoneContacts(String query, ErrorCallback callback) {
        final TeltetroHandle handle = TeltetroCore.getMainHandle();
        final HandleTask task = new SearchPhoneContactsRequest(this, callback, query);
        TeltetroCore.getInstance().postOperation(handle, task);
    }

    protected native List nativeSearchPhoneContacts(long nativeLazy, String query);
}

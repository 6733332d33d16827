/*
 * A task that runs a phone-contacts search for a query string through the native call in
 * SearchAPI. It returns the List of matches as native code gives it.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;

import java.util.List;

/* package */ class SearchPhoneContactsRequest extends HandleTask {
    final SearchAPI searchApi;
    final String query;
    /* package */ SearchPhoneContactsRequest(SearchAPI searchApi, ErrorCallback callback, String query) {
        super(callback);
        this.searchApi = searchApi;
        this.query = query;
    }

    public List searchPhoneContacts(TeltetroHandle handle) {
        // Nothing is filtered or copied; the List comes straight from native code.
        return searchApi.nativeSearchPhoneContacts(handle.getNativeHandle(), query);
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return searchPhoneContacts(handle);
    }

}

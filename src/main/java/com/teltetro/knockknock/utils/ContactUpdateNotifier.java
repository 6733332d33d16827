/*
 * Sends contact info edits to ContactInfoAPI and broadcasts each edit's outcome to registered
 * listeners. The listeners live in a static list, and the ContactCallbackWrapper handed to the API
 * calls notifyListeners when the edit finishes, before the caller's own callback runs.
 */
package com.teltetro.knockknock.utils;

import com.teltetro.util.SynchronizedList;
import com.teltetro.core.apis.ContactInfoAPI;
import com.teltetro.core.apis.ContactInfoEdit;
import com.teltetro.core.ErrorCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ContactUpdateNotifier {

    /**
     * Static, so registrations are shared by all callers until removeListener drops them.
     */
    private static List listeners = new SynchronizedList(new ArrayList());

    public static void addListener(ContactChangeListener listener) {
        // Registering the same listener twice is ignored, so it is notified once per result.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(ContactChangeListener listener) {
        listeners.remove(listener);
    }

    public static void loadContactInfo(ContactInfoEdit[] infos, ErrorCallback callback) {
        ContactInfoAPI api = ContactInfoAPI.getInstance();
        api.editContactInfo(infos, new ContactCallbackWrapper(callback));
    }

    static void notifyListeners(boolean booleanResult) {
        ContactChangeListener contactChangeListener;
        // The loop's update clause makes the call, so each listener is notified, in registration
        // order, right after it is fetched.
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); contactChangeListener.onStateChanged(booleanResult)) {
            contactChangeListener = (ContactChangeListener) iterator.next();
        }

    }
}

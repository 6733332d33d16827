/*
 * Stand-in for Crashlytics' core kit (a crash-reporting service; Fabric's repository is not
 * served here). Nothing is sent anywhere: logged lines are kept in memory, in the order they came,
 * for a test to read; logged exceptions have no server to go to.
 */
package com.crashlytics.android.core;

import java.util.ArrayList;
import java.util.List;

public class CrashlyticsCore {
    private final List<String> loggedLines = new ArrayList<String>();

    public synchronized void log(String message) {
        loggedLines.add(message);
    }

    public void logException(Throwable throwable) {
    }

    /** Stand-in only: the lines logged so far. */
    public synchronized List<String> getLoggedLines() {
        return new ArrayList<String>(loggedLines);
    }
}

/*
 * Stand-in for Crashlytics' core kit (a crash-reporting service; Fabric's repository is not
 * served here). Nothing is sent anywhere: logged lines and exceptions are kept in memory, in the
 * order they came, for a test to read.
 */
package com.crashlytics.android.core;

import java.util.ArrayList;
import java.util.List;

public class CrashlyticsCore {
    private final List<String> loggedLines = new ArrayList<String>();
    private final List<Throwable> loggedExceptions = new ArrayList<Throwable>();

    public synchronized void log(String message) {
        loggedLines.add(message);
    }

    public synchronized void logException(Throwable throwable) {
        loggedExceptions.add(throwable);
    }

    /** Stand-in only: the lines logged so far. */
    public synchronized List<String> getLoggedLines() {
        return new ArrayList<String>(loggedLines);
    }

    /** Stand-in only: the exceptions logged so far. */
    public synchronized List<Throwable> getLoggedExceptions() {
        return new ArrayList<Throwable>(loggedExceptions);
    }
}

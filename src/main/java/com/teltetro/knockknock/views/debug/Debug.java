package com.teltetro.knockknock.views.debug;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Holds the Debug.Component set by Debug_MembersInjector.
 */
public class Debug {
    Debug.Component component;

    /**
     * Adds DebugView injection to every binding of the activity component.
     */
    public interface Component extends ActivityComponent {

        void inject(DebugView debug);
    }
}

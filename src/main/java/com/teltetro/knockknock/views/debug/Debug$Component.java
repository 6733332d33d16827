package com.teltetro.knockknock.views.debug;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Adds DebugView injection to every binding of the activity component.
 */
public interface Debug$Component extends ActivityComponent {

    void inject(DebugView debug);
}

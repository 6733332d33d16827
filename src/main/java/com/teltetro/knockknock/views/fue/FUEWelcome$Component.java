package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Extends the activity component, so this inject has the activity-level bindings available.
 */
public interface FUEWelcome$Component extends ActivityComponent {

    void inject(FUEWelcomeView fueWelcomeView);

}

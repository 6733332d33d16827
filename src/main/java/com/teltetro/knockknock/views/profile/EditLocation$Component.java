package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.activity.ActivityComponent;

public interface EditLocation$Component extends ActivityComponent {
    /**
     * Lets EditLocationView receive its presenter from the activity-level graph.
     */
    void inject(EditLocationView view);
}

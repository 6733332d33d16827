package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.activity.ActivityComponent;

public interface EditMyProfile$Component extends ActivityComponent {
    /**
     * Lets EditMyProfileView receive its presenter from the activity-level graph.
     */
    void inject(EditMyProfileView view);
}

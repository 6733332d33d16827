package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Extends the activity component so a ProfileView can be injected from it.
 */
public interface Profile$Component extends ActivityComponent {
  void inject(ProfileView view);
}

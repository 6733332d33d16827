package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Lets AddDetailsView receive its presenter through inject(view).
 */
public interface AddDetails$Component extends ActivityComponent {
  void inject(AddDetailsView view);
}

package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Lets AddManualView be injected through inject(view).
 */
public interface AddManual$Component extends ActivityComponent {
  void inject(AddManualView view);
}

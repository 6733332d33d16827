package com.teltetro.knockknock.views.loading;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Extending ActivityComponent obliges implementations to offer every parent provision method as
 * well.
 */
public interface Loading$Component extends ActivityComponent {

  void inject(LoadingView view);
}

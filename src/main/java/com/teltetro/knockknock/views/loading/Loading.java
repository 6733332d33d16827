/*
 * Holds the loading screen's component. Its interface adds LoadingView injection to
 * ActivityComponent.
 */
package com.teltetro.knockknock.views.loading;

import com.teltetro.knockknock.activity.ActivityComponent;

public class Loading {
  Loading.Component component;

  public interface Component extends ActivityComponent {

    void inject(LoadingView view);
  }
}

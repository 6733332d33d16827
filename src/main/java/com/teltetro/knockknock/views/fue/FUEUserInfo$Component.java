package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.activity.ActivityComponent;

public interface FUEUserInfo$Component extends ActivityComponent {
  /**
   * Both the presenter and the view can be injected through this component.
   */
  void inject(FUEUserInfo$Presenter presenter);
  void inject(FUEUserInfoView view);
}

package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.activity.ActivityComponent;

public interface FUEPhoneVerify$Component extends ActivityComponent {
  /**
   * Called from the view's constructor, so the view's presenter and activity fields are set before
   * it is attached.
   */
  void inject(FUEPhoneVerifyView view);
}

package com.teltetro.knockknock.views.termsandprivacypolicy;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Adds view injection to everything ActivityComponent already exposes.
 */
public interface PrivacyPolicy$Component extends ActivityComponent {
  void inject(PrivacyPolicyView privacyPolicyView);
}

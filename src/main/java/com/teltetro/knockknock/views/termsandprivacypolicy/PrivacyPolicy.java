package com.teltetro.knockknock.views.termsandprivacypolicy;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Holds the privacy policy screen's Dagger component, which DaggerPrivacyPolicy_Component
 * implements.
 */
public class PrivacyPolicy {


    /**
     * Adds view injection to everything ActivityComponent already exposes.
     */
    public interface Component extends ActivityComponent {
      void inject(PrivacyPolicyView privacyPolicyView);
    }
}

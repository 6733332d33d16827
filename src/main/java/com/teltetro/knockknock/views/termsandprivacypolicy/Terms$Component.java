package com.teltetro.knockknock.views.termsandprivacypolicy;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Extends ActivityComponent with injection for TermsView.
 */
public interface Terms$Component extends ActivityComponent {
  void inject(TermsView termsView);
}

/*
 * Serves the LayerChatManager that provideChatManager on the builder's component returns, as a
 * Factory; each get repeats the call, so whether callers share one instance depends on that
 * method.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.internal.Factory;
import com.teltetro.knockknock.utils.LayerChatManager;

class PrivacyPolicyChatManagerFactory implements Factory<LayerChatManager> {
  final DaggerPrivacyPolicy_Component component;
  final DaggerPrivacyPolicy_Component.Builder builder;

  PrivacyPolicyChatManagerFactory(
      DaggerPrivacyPolicy_Component component, DaggerPrivacyPolicy_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public LayerChatManager get() {
    LayerChatManager provided = builder.component.provideChatManager();
    // A null manager throws NullPointerException here, so get never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}

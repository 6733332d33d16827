/*
 * Gives the share-info recipient graph its Flow StateParceler, read from provideStateParceler on
 * builder.component each time get is called. A null result is rejected with NullPointerException.
 */
package com.teltetro.knockknock.views.shareinfo;

import dagger.internal.Factory;
import flow.StateParceler;

class RecipientStateParcelerProvider implements Factory<StateParceler> {
  final DaggerShareInfoRecipient_Component component;
  final DaggerShareInfoRecipient_Component.Builder builder;

  RecipientStateParcelerProvider(DaggerShareInfoRecipient_Component component, DaggerShareInfoRecipient_Component.Builder builder) {
    this.component = component;
    this.builder = builder;
  }

  @Override
  public StateParceler get() {
    return getStateParceler();
  }

  public StateParceler getStateParceler() {
    // This works like StateParcelerProvider but is bound to the recipient component, so each
    // screen takes its parceler from its own component.
    StateParceler result = builder.component.provideStateParceler();  
    if (result == null)   {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}

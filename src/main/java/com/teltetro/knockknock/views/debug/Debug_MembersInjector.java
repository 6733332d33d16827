/*
 * Sets a Debug's component field from a provider, asking the provider afresh on each call.
 */
package com.teltetro.knockknock.views.debug;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Debug_MembersInjector implements MembersInjector<Debug> {
  private final Provider componentProvider;

  public Debug_MembersInjector(Provider componentProvider) {  
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  @Override
  public void injectMembers(Debug instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider returning something other than a Debug.Component makes this cast throw
    // ClassCastException.
    instance.component = (Debug.Component)componentProvider.get();
  }

  public static MembersInjector create(Provider componentProvider) {  
    return new Debug_MembersInjector(componentProvider);
  }
}

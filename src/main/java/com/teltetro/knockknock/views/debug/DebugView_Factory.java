/*
 * Dagger factory that builds a DebugView from a Context and AttributeSet obtained from its
 * providers on each get, then applies the members injector before returning the view.
 */
package com.teltetro.knockknock.views.debug;

import android.content.Context;
import android.util.AttributeSet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DebugView_Factory implements Factory {
  private final MembersInjector membersInjector;
  private final Provider contextProvider;
  private final Provider attrsProvider;

  public DebugView_Factory(MembersInjector membersInjector, Provider contextProvider, Provider attrsProvider) {  
    // These asserts run only with assertions enabled; otherwise a null argument is stored and
    // fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert attrsProvider != null;
    this.attrsProvider = attrsProvider;
  }

  @Override
  public DebugView get() {  
    DebugView instance = new DebugView((Context)contextProvider.get(), (AttributeSet)attrsProvider.get());
    // Injection runs after the constructor returns, so members it sets are not visible inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory create(MembersInjector membersInjector, Provider contextProvider, Provider attrsProvider) {  
    return new DebugView_Factory(membersInjector, contextProvider, attrsProvider);
  }
}

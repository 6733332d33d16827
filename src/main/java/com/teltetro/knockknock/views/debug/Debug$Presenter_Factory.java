/*
 * Creates a new DebugStub on every get and runs the given members injector on it before returning;
 * DaggerDebug_Component wraps it in ScopedProvider, so only one is made per component.
 */
package com.teltetro.knockknock.views.debug;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Debug$Presenter_Factory implements Factory {
  private final MembersInjector membersInjector;

  public Debug$Presenter_Factory(MembersInjector membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DebugStub get() {  
    DebugStub instance = new DebugStub();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory create(MembersInjector membersInjector) {  
    return new Debug$Presenter_Factory(membersInjector);
  }
}

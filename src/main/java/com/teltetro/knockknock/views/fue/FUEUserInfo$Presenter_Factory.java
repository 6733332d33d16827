/*
 * Produces FUEUserInfo presenters. get constructs a new Presenter and runs the stored members
 * injector on it before returning, so every call hands out a separately injected instance. create
 * is a static shortcut for the constructor.
 */
package com.teltetro.knockknock.views.fue;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FUEUserInfo$Presenter_Factory
  implements Factory<FUEUserInfo.Presenter>
{
  private final MembersInjector<FUEUserInfo.Presenter> membersInjector;
  
  public FUEUserInfo$Presenter_Factory(MembersInjector<FUEUserInfo.Presenter> membersInjector)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }
  
  public FUEUserInfo.Presenter get()
  {
    FUEUserInfo.Presenter presenter = new FUEUserInfo.Presenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }
  
  public static Factory<FUEUserInfo.Presenter> create(MembersInjector<FUEUserInfo.Presenter> membersInjector)
  {
    return new FUEUserInfo$Presenter_Factory(membersInjector);
  }
}

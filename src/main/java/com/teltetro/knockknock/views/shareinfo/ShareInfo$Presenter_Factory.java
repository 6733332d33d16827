/*
 * Builds a ShareInfo.Presenter with its no-argument constructor and then passes it to the supplied
 * members injector, so each get() call returns a new presenter whose fields are already filled.
 */
package com.teltetro.knockknock.views.shareinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShareInfo$Presenter_Factory implements Factory<ShareInfo.Presenter> {
  private final MembersInjector<ShareInfo.Presenter> membersInjector;

  public ShareInfo$Presenter_Factory(MembersInjector<ShareInfo.Presenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ShareInfo.Presenter get() {
    ShareInfo.Presenter presenter = new ShareInfo.Presenter();
    // Injection runs before the return, so callers never receive a presenter with unset fields.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ShareInfo.Presenter> create(
      MembersInjector<ShareInfo.Presenter> membersInjector) {
    return new ShareInfo$Presenter_Factory(membersInjector);
  }
}

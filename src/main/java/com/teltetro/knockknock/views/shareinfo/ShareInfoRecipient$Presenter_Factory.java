/*
 * Creates a new ShareInfoRecipient.Presenter on each get() through its package-private constructor
 * and runs the members injector on it before returning, so its activity field is set.
 */
package com.teltetro.knockknock.views.shareinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShareInfoRecipient$Presenter_Factory
    implements Factory<ShareInfoRecipient.Presenter> {
  private final MembersInjector<ShareInfoRecipient.Presenter> membersInjector;

  public ShareInfoRecipient$Presenter_Factory(
      MembersInjector<ShareInfoRecipient.Presenter> membersInjector) {
    // Assertions are checked only when enabled at runtime; otherwise a null injector fails on the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ShareInfoRecipient.Presenter get() {
    ShareInfoRecipient.Presenter presenter = new ShareInfoRecipient.Presenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ShareInfoRecipient.Presenter> create(
      MembersInjector<ShareInfoRecipient.Presenter> membersInjector) {
    return new ShareInfoRecipient$Presenter_Factory(membersInjector);
  }
}

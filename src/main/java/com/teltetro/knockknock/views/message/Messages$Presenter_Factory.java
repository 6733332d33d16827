/*
 * Creates a new MessagesPresenter on every get() and fills its fields through the given members
 * injector before returning it. A single shared presenter arises only when this factory is wrapped
 * in a scoped provider.
 */
package com.teltetro.knockknock.views.message;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Messages$Presenter_Factory implements Factory<MessagesPresenter> {
  private final MembersInjector<MessagesPresenter> membersInjector;

  public Messages$Presenter_Factory(MembersInjector<MessagesPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MessagesPresenter get() {
    MessagesPresenter instance = new MessagesPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessagesPresenter> create(MembersInjector<MessagesPresenter> membersInjector) {
    return new Messages$Presenter_Factory(membersInjector);
  }
}

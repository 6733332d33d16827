/*
 * Builds AddDetailsView instances from a Context and an AttributeSet taken from providers.
 */
package com.teltetro.knockknock.views.capture;

import android.content.Context;
import android.util.AttributeSet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddDetailsView_Factory implements Factory<AddDetailsView> {
  private final MembersInjector<AddDetailsView> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AttributeSet> attrsProvider;

  public AddDetailsView_Factory(
      MembersInjector<AddDetailsView> membersInjector,
      Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    // These asserts apply only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert attrsProvider != null;
    this.attrsProvider = attrsProvider;
  }

  @Override
  public AddDetailsView get() {
    // The constructor runs its own component injection outside edit mode. The members injector
    // then sets mPresenter from its provider.
    AddDetailsView instance =
        new AddDetailsView(contextProvider.get(), attrsProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddDetailsView> create(
      MembersInjector<AddDetailsView> membersInjector,
      Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    return new AddDetailsView_Factory(membersInjector, contextProvider, attrsProvider);
  }
}

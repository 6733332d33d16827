/*
 * Builds an AddManualView from a context and an attribute set taken from two providers. It then
 * fills the view's injected fields with the members injector before returning it.
 */
package com.teltetro.knockknock.views.capture;

import android.content.Context;
import android.util.AttributeSet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddManualView_Factory implements Factory<AddManualView> {
  private final MembersInjector membersInjector;
  private final Provider contextProvider;
  private final Provider attrsProvider;

  public AddManualView_Factory(MembersInjector membersInjector, Provider contextProvider, Provider attrsProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument shows up later
    // as a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert attrsProvider != null;
    this.attrsProvider = attrsProvider;
  }

  @Override
  public AddManualView get() {
    // Each get call builds a new view; nothing is cached.
    AddManualView instance = new AddManualView((Context)contextProvider.get(), (AttributeSet)attrsProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddManualView> create(MembersInjector membersInjector, Provider contextProvider, Provider attrsProvider) {
    return new AddManualView_Factory(membersInjector, contextProvider, attrsProvider);
  }
}

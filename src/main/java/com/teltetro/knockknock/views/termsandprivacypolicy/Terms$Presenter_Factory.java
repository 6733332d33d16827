/*
 * Makes a new TermsPresenter on each get() and applies the given members injector before returning
 * it. DaggerTerms_Component passes a no-op injector and caches the first result in a
 * ScopedProvider.
 */
package com.teltetro.knockknock.views.termsandprivacypolicy;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Terms$Presenter_Factory implements Factory<TermsPresenter> {
  private final MembersInjector<TermsPresenter> membersInjector;

  public Terms$Presenter_Factory(MembersInjector<TermsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TermsPresenter get() {
    TermsPresenter instance = new TermsPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TermsPresenter> create(MembersInjector<TermsPresenter> membersInjector) {
    return new Terms$Presenter_Factory(membersInjector);
  }
}

/*
 * Sets an FUEEnableContactView's presenter field, first running the LinearLayout supertype
 * injector and then asking the presenter provider for an instance.
 */
package com.teltetro.knockknock.views.fue;

import android.widget.LinearLayout;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FUEEnableContactView_MembersInjector implements MembersInjector<FUEEnableContactView> {
   private final MembersInjector<LinearLayout> supertypeInjector;
   private final Provider<FUEEnableContact.Presenter> mPresenterProvider;


   /**
    * Null arguments are caught only by asserts, so they are not checked when assertions are
    * disabled.
    */
   public FUEEnableContactView_MembersInjector(MembersInjector<LinearLayout> supertypeInjector, Provider<FUEEnableContact.Presenter> mPresenterProvider) {
      assert supertypeInjector != null;

      this.supertypeInjector = supertypeInjector;

      assert mPresenterProvider != null;

      this.mPresenterProvider = mPresenterProvider;
   }

   @Override
   public void injectMembers(FUEEnableContactView instance) {
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         this.supertypeInjector.injectMembers(instance);
         // This must happen before onAttachedToWindow calls takeView; whether several views share
         // one presenter depends on the provider's scope.
         instance.mPresenter = (FUEEnableContact.Presenter)this.mPresenterProvider.get();
      }
   }

   public static MembersInjector<FUEEnableContactView> create(MembersInjector<LinearLayout> supertypeInjector, Provider<FUEEnableContact.Presenter> mPresenterProvider) {
      return new FUEEnableContactView_MembersInjector(supertypeInjector, mPresenterProvider);
   }
}

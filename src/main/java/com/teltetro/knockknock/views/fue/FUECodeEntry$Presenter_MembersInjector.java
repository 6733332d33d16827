/*
 * Fills the injectable fields of an already-constructed FUECodeEntry.Presenter. Inherited
 * TeltetroPresenter fields go through a separate injector, and mActivity is taken from a provider.
 * FUECodeEntry$Presenter_Factory runs it on each presenter it builds.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.views.base.TeltetroPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the presenter's fields. Fields of the TeltetroPresenter supertype are filled before mActivity.
 */
public final class FUECodeEntry$Presenter_MembersInjector implements MembersInjector<FUECodeEntry.Presenter> {
   private final MembersInjector<TeltetroPresenter> supertypeInjector;
   private final Provider<KnockKnockActivity> mActivityProvider;


   /**
    * The null checks are assert statements, so they reject a null argument only when the runtime
    * has assertions enabled.
    */
   public FUECodeEntry$Presenter_MembersInjector(MembersInjector<TeltetroPresenter> supertypeInjector, Provider<KnockKnockActivity> mActivityProvider) {
      assert supertypeInjector != null;

      this.supertypeInjector = supertypeInjector;

      assert mActivityProvider != null;

      this.mActivityProvider = mActivityProvider;
   }

   @Override
   public void injectMembers(FUECodeEntry.Presenter instance) {
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         this.supertypeInjector.injectMembers(instance);
         // The provider is queried on every injection, so whether presenters share one activity
         // instance depends on how the provider is scoped.
         instance.mActivity = (KnockKnockActivity)this.mActivityProvider.get();
      }
   }

   public static MembersInjector<FUECodeEntry.Presenter> create(MembersInjector<TeltetroPresenter> supertypeInjector, Provider<KnockKnockActivity> mActivityProvider) {
      return new FUECodeEntry$Presenter_MembersInjector(supertypeInjector, mActivityProvider);
   }
}

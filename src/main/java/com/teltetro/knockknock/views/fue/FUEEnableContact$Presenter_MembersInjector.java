/*
 * Sets the injectable fields of an FUEEnableContact.Presenter after it is constructed. Inherited
 * TeltetroPresenter fields go through the supertype injector, and mActivity comes from its
 * provider. FUEEnableContact$Presenter_Factory runs it on each presenter it builds.
 */
package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.views.base.TeltetroPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the presenter's fields. TeltetroPresenter's fields are filled before mActivity.
 */
public final class FUEEnableContact$Presenter_MembersInjector implements MembersInjector<FUEEnableContact.Presenter> {
   private final MembersInjector<TeltetroPresenter> supertypeInjector;
   private final Provider<KnockKnockActivity> mActivityProvider;


   /**
    * The null checks are asserts, so they apply only when assertions are enabled at run time.
    */
   public FUEEnableContact$Presenter_MembersInjector(MembersInjector<TeltetroPresenter> supertypeInjector, Provider<KnockKnockActivity> mActivityProvider) {
      assert supertypeInjector != null;

      this.supertypeInjector = supertypeInjector;

      assert mActivityProvider != null;

      this.mActivityProvider = mActivityProvider;
   }

   @Override
   public void injectMembers(FUEEnableContact.Presenter instance) {
      // A null instance is rejected explicitly, whether or not assertions are enabled.
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         this.supertypeInjector.injectMembers(instance);
         // mActivity is taken from the provider on each call, so whether presenters share it
         // depends on how the provider is scoped.
         instance.mActivity = (KnockKnockActivity)this.mActivityProvider.get();
      }
   }

   public static MembersInjector<FUEEnableContact.Presenter> create(MembersInjector<TeltetroPresenter> supertypeInjector, Provider<KnockKnockActivity> mActivityProvider) {
      return new FUEEnableContact$Presenter_MembersInjector(supertypeInjector, mActivityProvider);
   }
}

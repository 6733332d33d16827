/*
 * Fills an FUECodeEntryView's presenter and activity fields after running the FrameLayout
 * supertype injector. The component's inject(FUECodeEntryView) is the entry point that the view's
 * constructor uses.
 */
package com.teltetro.knockknock.views.fue;

import android.widget.FrameLayout;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FUECodeEntryView_MembersInjector implements MembersInjector<FUECodeEntryView> {
   private final MembersInjector<FrameLayout> supertypeInjector;
   private final Provider<FUECodeEntry.Presenter> mPresenterProvider;
   private final Provider<KnockKnockActivity> mActivityProvider;


   /**
    * Null arguments are caught here only when assertions are enabled at run time.
    */
   public FUECodeEntryView_MembersInjector(MembersInjector<FrameLayout> supertypeInjector, Provider<FUECodeEntry.Presenter> mPresenterProvider, Provider<KnockKnockActivity> mActivityProvider) {
      assert supertypeInjector != null;

      this.supertypeInjector = supertypeInjector;

      assert mPresenterProvider != null;

      this.mPresenterProvider = mPresenterProvider;

      assert mActivityProvider != null;

      this.mActivityProvider = mActivityProvider;
   }

   @Override
   public void injectMembers(FUECodeEntryView instance) {
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // Superclass fields are injected first, then the presenter, then the activity. Each
         // provider is queried once per injection, so the view gets whatever instance the
         // provider's scope yields.
         this.supertypeInjector.injectMembers(instance);
         instance.mPresenter = (FUECodeEntry.Presenter)this.mPresenterProvider.get();
         instance.mActivity = (KnockKnockActivity)this.mActivityProvider.get();
      }
   }

   public static MembersInjector<FUECodeEntryView> create(MembersInjector<FrameLayout> supertypeInjector, Provider<FUECodeEntry.Presenter> mPresenterProvider, Provider<KnockKnockActivity> mActivityProvider) {
      return new FUECodeEntryView_MembersInjector(supertypeInjector, mPresenterProvider, mActivityProvider);
   }
}

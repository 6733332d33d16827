/*
 * Supplies FUECodeEntry.Presenter objects: get() builds a fresh presenter on every call and runs
 * the stored MembersInjector on it before returning it.
 */
package com.teltetro.knockknock.views.fue;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FUECodeEntry$Presenter_Factory implements Factory<FUECodeEntry.Presenter> {
   private final MembersInjector<FUECodeEntry.Presenter> membersInjector;


   public FUECodeEntry$Presenter_Factory(MembersInjector<FUECodeEntry.Presenter> membersInjector) {
      assert membersInjector != null;

      this.membersInjector = membersInjector;
   }

   @Override
   public FUECodeEntry.Presenter get() {
      FUECodeEntry.Presenter instance = new FUECodeEntry.Presenter();
      // Fields are filled only after the constructor has run, so the Presenter constructor cannot
      // rely on mActivity.
      this.membersInjector.injectMembers(instance);
      return instance;
   }

   public static Factory<FUECodeEntry.Presenter> create(MembersInjector<FUECodeEntry.Presenter> membersInjector) {
      return new FUECodeEntry$Presenter_Factory(membersInjector);
   }
}

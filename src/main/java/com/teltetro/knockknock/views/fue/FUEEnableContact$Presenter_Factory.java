/*
 * Supplies FUEEnableContact.Presenter objects: every get() constructs a new presenter and passes
 * it through the stored MembersInjector before returning it.
 */
package com.teltetro.knockknock.views.fue;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FUEEnableContact$Presenter_Factory implements Factory<FUEEnableContact.Presenter> {
   private final MembersInjector<FUEEnableContact.Presenter> membersInjector;


   public FUEEnableContact$Presenter_Factory(MembersInjector<FUEEnableContact.Presenter> membersInjector) {
      // The assert rejects a null injector only when assertions are enabled.
      assert membersInjector != null;

      this.membersInjector = membersInjector;
   }

   @Override
   public FUEEnableContact.Presenter get() {
      FUEEnableContact.Presenter instance = new FUEEnableContact.Presenter();
      // Injection follows construction, so mActivity is still null inside the Presenter
      // constructor.
      this.membersInjector.injectMembers(instance);
      return instance;
   }

   public static Factory<FUEEnableContact.Presenter> create(MembersInjector<FUEEnableContact.Presenter> membersInjector) {
      return new FUEEnableContact$Presenter_Factory(membersInjector);
   }
}

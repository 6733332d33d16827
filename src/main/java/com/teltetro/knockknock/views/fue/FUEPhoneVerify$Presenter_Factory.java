/*
 * Builds FUEPhoneVerify presenters for Dagger. get creates a new Presenter with its no-argument
 * constructor and then runs the stored members injector on it, so each call returns a fresh
 * instance whose fields are already filled in.
 */
package com.teltetro.knockknock.views.fue;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FUEPhoneVerify$Presenter_Factory implements Factory<FUEPhoneVerify.Presenter> {
    private final MembersInjector<FUEPhoneVerify.Presenter> membersInjector;

    public FUEPhoneVerify$Presenter_Factory(MembersInjector<FUEPhoneVerify.Presenter> membersInjector) {
        // The assert only runs when Java assertions are enabled; otherwise a null injector goes
        // unnoticed until get is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override // javax.inject.Provider
    public FUEPhoneVerify.Presenter get() {
        FUEPhoneVerify.Presenter presenter = new FUEPhoneVerify.Presenter();
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<FUEPhoneVerify.Presenter> create(MembersInjector<FUEPhoneVerify.Presenter> membersInjector) {
        return new FUEPhoneVerify$Presenter_Factory(membersInjector);
    }
}

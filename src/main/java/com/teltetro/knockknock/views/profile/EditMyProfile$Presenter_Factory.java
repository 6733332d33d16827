/*
 * Supplies EditMyProfile.Presenter instances through Dagger's Factory interface: construct with
 * the no-argument constructor, then run members injection.
 */
package com.teltetro.knockknock.views.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EditMyProfile$Presenter_Factory implements Factory<EditMyProfile.Presenter> {
    private final MembersInjector<EditMyProfile.Presenter> membersInjector;

    public EditMyProfile$Presenter_Factory(MembersInjector<EditMyProfile.Presenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public EditMyProfile.Presenter get() {
        // Each call yields a fresh Presenter whose mWindowSize and mActivity are set by the
        // injector before it is returned.
        EditMyProfile.Presenter instance = new EditMyProfile.Presenter();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<EditMyProfile.Presenter> create(MembersInjector<EditMyProfile.Presenter> membersInjector) {
        return new EditMyProfile$Presenter_Factory(membersInjector);
    }
}

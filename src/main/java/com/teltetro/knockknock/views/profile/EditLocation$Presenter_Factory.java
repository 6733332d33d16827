/*
 * Supplies EditLocation.Presenter instances through Dagger's Factory interface, building each one
 * with its no-argument constructor and then filling its fields through the injected
 * MembersInjector.
 */
package com.teltetro.knockknock.views.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EditLocation$Presenter_Factory implements Factory<EditLocation.Presenter> {
    private final MembersInjector<EditLocation.Presenter> membersInjector;

    public EditLocation$Presenter_Factory(MembersInjector<EditLocation.Presenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public EditLocation.Presenter get() {
        // Every get call builds a new Presenter, and the members injection that follows is what
        // sets mActivity before onEnterScope reads it.
        EditLocation.Presenter instance = new EditLocation.Presenter();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<EditLocation.Presenter> create(MembersInjector<EditLocation.Presenter> membersInjector) {
        return new EditLocation$Presenter_Factory(membersInjector);
    }
}

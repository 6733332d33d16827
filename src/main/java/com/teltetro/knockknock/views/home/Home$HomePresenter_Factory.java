/*
 * Creates Home.HomePresenter instances for Dagger: get() calls the no-argument constructor, then
 * passes the new object to the stored MembersInjector, so each call returns a separate presenter
 * whose @Inject fields are filled before it is returned.
 */
package com.teltetro.knockknock.views.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Home$HomePresenter_Factory implements Factory<Home.HomePresenter> {
    private final MembersInjector<Home.HomePresenter> membersInjector;

    public Home$HomePresenter_Factory(MembersInjector<Home.HomePresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public Home.HomePresenter get() {
        Home.HomePresenter result = new Home.HomePresenter();
        this.membersInjector.injectMembers(result);
        return result;
    }

    public static Factory<Home.HomePresenter> create(MembersInjector<Home.HomePresenter> membersInjector) {
        return new Home$HomePresenter_Factory(membersInjector);
    }
}

/*
 * Supplies GoHomePresenter instances: get builds a new presenter with its no-argument constructor,
 * then hands it to the stored members injector before returning it, so each call yields a fresh
 * object with its injected fields already set.
 */
package com.teltetro.knockknock.views.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GoHome$GoHomePresenter_Factory implements Factory<GoHomePresenter> {
    private final MembersInjector membersInjector;

    public GoHome$GoHomePresenter_Factory(final MembersInjector membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public GoHomePresenter get() {
        final GoHomePresenter goHomePresenter = new GoHomePresenter();
        // Injection runs only after construction, so injected fields are still unset while the
        // constructor runs.
        this.membersInjector.injectMembers(goHomePresenter);
        return goHomePresenter;
    }

    public static Factory<GoHomePresenter> create(final MembersInjector membersInjector) {
        return new GoHome$GoHomePresenter_Factory(membersInjector);
    }
}

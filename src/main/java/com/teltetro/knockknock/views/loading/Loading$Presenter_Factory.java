/*
 * Creates LoadingPresenter instances. Every get() constructs a new presenter with its no-argument
 * constructor, then runs the stored member injector on it before returning it.
 */
package com.teltetro.knockknock.views.loading;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Loading$Presenter_Factory implements Factory {
    private final MembersInjector membersInjector;

    public Loading$Presenter_Factory(MembersInjector membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public LoadingPresenter get() {
        LoadingPresenter loadingPresenter = new LoadingPresenter();
        this.membersInjector.injectMembers(loadingPresenter);
        return loadingPresenter;
    }

    public static Factory create(MembersInjector membersInjector) {
        return new Loading$Presenter_Factory(membersInjector);
    }
}

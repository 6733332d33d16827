/*
 * Sets Loading.component from a provider. The typed injectMembers rejects null, and the Object
 * overload casts its argument to Loading first, so an argument of a different type throws
 * ClassCastException.
 */
package com.teltetro.knockknock.views.loading;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Loading_MembersInjector implements MembersInjector {
    private final Provider componentProvider;

    @Override
    public void injectMembers(Object instance) {
        injectMembers((Loading) instance);
    }

    public Loading_MembersInjector(Provider componentProvider) {
        // Checked only with assertions enabled. Otherwise a null provider fails on the first
        // injection.
        assert componentProvider != null;
        this.componentProvider = componentProvider;
    }

    public void injectMembers(Loading loading) {
        if (loading == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        // Calls the provider on every injection. A result that is not a Loading.Component fails
        // with ClassCastException.
        loading.component = (Loading.Component)this.componentProvider.get();
    }

    public static MembersInjector create(Provider componentProvider) {
        return new Loading_MembersInjector(componentProvider);
    }
}

/*
 * Builds LoadingView instances. Each get() takes a Context and an AttributeSet from its two
 * providers and passes them to the LoadingView constructor. It then runs the member injector, so
 * the view's injected fields are set before the view is returned.
 */
package com.teltetro.knockknock.views.loading;

import android.content.Context;
import android.util.AttributeSet;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadingView_Factory implements Factory {
    private final MembersInjector membersInjector;

    private final Provider contextProvider;

    private final Provider attrsProvider;

    public LoadingView_Factory(MembersInjector membersInjector, Provider contextProvider, Provider attrsProvider) {
        // These asserts run only with JVM assertions enabled. Otherwise a null argument is stored
        // and shows up as NullPointerException on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert attrsProvider != null;
        this.attrsProvider = attrsProvider;
    }

    @Override
    public LoadingView get() {
        LoadingView loadingView = new LoadingView((Context)this.contextProvider.get(), (AttributeSet)this.attrsProvider.get());
        this.membersInjector.injectMembers(loadingView);
        return loadingView;
    }

    public static Factory create(MembersInjector membersInjector, Provider contextProvider, Provider attrsProvider) {
        return new LoadingView_Factory(membersInjector, contextProvider, attrsProvider);
    }
}

/*
 * Injects MessagesOptionView: it runs the RelativeLayout supertype injector, then sets the
 * presenter field from the presenter provider. The view's setupDagger reaches it through the
 * component's inject method.
 */
package com.teltetro.knockknock.views.message.options;

import android.widget.RelativeLayout;

public final class MessagesOptionView_MembersInjector implements dagger.MembersInjector<MessagesOptionView> {
    private final dagger.MembersInjector<RelativeLayout> supertypeInjector;
    private final javax.inject.Provider<MessagesOptionPresenter> presenterProvider;

    public MessagesOptionView_MembersInjector(dagger.MembersInjector<RelativeLayout> supertypeInjector, javax.inject.Provider<MessagesOptionPresenter> presenterProvider) {
        // The assert checks only run when JVM assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MessagesOptionView instance) {
        // A null target fails here with a NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each injection asks the provider again, so whether views share one presenter depends on
        // how that provider is bound.
        instance.presenter = presenterProvider.get();
    }

    public static dagger.MembersInjector<MessagesOptionView> create(dagger.MembersInjector<RelativeLayout> supertypeInjector, javax.inject.Provider<MessagesOptionPresenter> presenterProvider) {
        return new MessagesOptionView_MembersInjector(supertypeInjector, presenterProvider);
    }
}

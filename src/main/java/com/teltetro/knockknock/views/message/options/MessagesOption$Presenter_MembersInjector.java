/*
 * Fills MessagesOptionPresenter's injected fields: first whatever the ViewPresenter superclass
 * injector sets, then chatManager and layerCache from their providers.
 * MessagesOption$Presenter_Factory runs it on each presenter it creates.
 */
package com.teltetro.knockknock.views.message.options;

import com.teltetro.knockknock.utils.LayerChatManager;
import com.calroto.atlas.LayerCache;
import mortar.ViewPresenter;

public final class MessagesOption$Presenter_MembersInjector implements dagger.MembersInjector<MessagesOptionPresenter> {
    private final dagger.MembersInjector<ViewPresenter> supertypeInjector;
    private final javax.inject.Provider<LayerChatManager> layerAccountManagerProvider;
    private final javax.inject.Provider<LayerCache> mLayerCacheProvider;

    public MessagesOption$Presenter_MembersInjector(dagger.MembersInjector<ViewPresenter> supertypeInjector, javax.inject.Provider<LayerChatManager> layerAccountManagerProvider, javax.inject.Provider<LayerCache> mLayerCacheProvider) {
        // These asserts only check for null providers when JVM assertions are enabled; otherwise a
        // null provider shows up as a NullPointerException inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert layerAccountManagerProvider != null;
        this.layerAccountManagerProvider = layerAccountManagerProvider;
        assert mLayerCacheProvider != null;
        this.mLayerCacheProvider = mLayerCacheProvider;
    }

    @Override
    public void injectMembers(MessagesOptionPresenter instance) {
        // A null target is rejected before any provider is touched, so no provider's get() runs
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass members are injected before this class's fields, following the type
        // hierarchy from the top down.
        supertypeInjector.injectMembers(instance);
        // Each call asks the providers again; whether the same manager and cache come back depends
        // on how those providers are bound.
        instance.chatManager = layerAccountManagerProvider.get();
        instance.layerCache = mLayerCacheProvider.get();
    }

    public static dagger.MembersInjector<MessagesOptionPresenter> create(dagger.MembersInjector<ViewPresenter> supertypeInjector, javax.inject.Provider<LayerChatManager> layerAccountManagerProvider, javax.inject.Provider<LayerCache> mLayerCacheProvider) {
        return new MessagesOption$Presenter_MembersInjector(supertypeInjector, layerAccountManagerProvider, mLayerCacheProvider);
    }
}

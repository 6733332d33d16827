/*
 * Builds MessagesOptionPresenter instances: each get() calls the no-argument constructor, then
 * runs the members injector so the presenter's injected fields are set before it is returned.
 */
package com.teltetro.knockknock.views.message.options;

public final class MessagesOption$Presenter_Factory implements dagger.internal.Factory<MessagesOptionPresenter> {
    private final dagger.MembersInjector<MessagesOptionPresenter> membersInjector;

    public MessagesOption$Presenter_Factory(dagger.MembersInjector<MessagesOptionPresenter> membersInjector) {
        // The assert only runs when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public MessagesOptionPresenter get() {
        MessagesOptionPresenter presenter = new MessagesOptionPresenter();
        // Without this step chatManager and layerCache would stay null on the new presenter.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static dagger.internal.Factory<MessagesOptionPresenter> create(dagger.MembersInjector<MessagesOptionPresenter> membersInjector) {
        return new MessagesOption$Presenter_Factory(membersInjector);
    }
}

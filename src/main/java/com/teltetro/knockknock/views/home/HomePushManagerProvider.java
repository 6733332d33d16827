/*
 * Dagger factory handing out the KnockSubscriber that the Home builder's component exposes as
 * providePushManager, re-fetched whenever get() runs.
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import com.teltetro.knockknock.utils.KnockSubscriber;

class HomePushManagerProvider
    implements Factory<KnockSubscriber>
{

    final DaggerHome_Component component;

    final DaggerHome_Component.Builder builder;

    HomePushManagerProvider(DaggerHome_Component component, DaggerHome_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public KnockSubscriber getPushManager() {
        // The component's answer is checked first, and a null one raises NullPointerException, so
        // get() yields a subscriber or throws.
        KnockSubscriber provided = builder.component.providePushManager();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public KnockSubscriber get() {
        return getPushManager();
    }

}

/*
 * Dagger factory that obtains Home.HomePresenter from the People builder's component through
 * providesHomePresenter, once per get().
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

class HomePresenterProvider
    implements Factory<Home.HomePresenter>
{

    final DaggerPeople_Component component;

    final DaggerPeople_Component.Builder builder;

    HomePresenterProvider(DaggerPeople_Component component, DaggerPeople_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public Home.HomePresenter getHomePresenter() {
        // A null presenter from the component is reported as a NullPointerException rather than
        // returned to the caller.
        Home.HomePresenter provided = builder.component.providesHomePresenter();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public Home.HomePresenter get() {
        return getHomePresenter();
    }

}

/*
 * Dagger factory for the android.util.Size held by the Home builder's component, read again on
 * every get().
 */
package com.teltetro.knockknock.views.home;

import dagger.internal.Factory;

import android.util.Size;

class HomeScreenSizeProvider
    implements Factory<Size>
{

    final DaggerHome_Component component;

    final DaggerHome_Component.Builder builder;

    HomeScreenSizeProvider(DaggerHome_Component component, DaggerHome_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    public Size getScreenSize() {
        // The call goes through builder.component; a null Size raises NullPointerException.
        Size provided = builder.component.provideScreenSize();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return provided;
    }

    @Override
    public Size get() {
        return getScreenSize();
    }

}

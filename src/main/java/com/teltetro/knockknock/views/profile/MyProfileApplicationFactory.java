/*
 * Provides the KnockKnockApplication for the DaggerEditMyProfile_Component graph by forwarding
 * each get() to provideApplication() on the builder's component.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.app.KnockKnockApplication;
import dagger.internal.Factory;

class MyProfileApplicationFactory implements Factory {
    final DaggerEditMyProfile_Component component;
    final DaggerEditMyProfile_Component.Builder builder;

    MyProfileApplicationFactory(final DaggerEditMyProfile_Component component, final DaggerEditMyProfile_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createApplication();
    }

    public KnockKnockApplication createApplication() {
        KnockKnockApplication provideApplication;
        // Nothing is cached between calls; a null application from the component is turned into a
        // NullPointerException, so get() never returns null.
        if ((provideApplication = this.builder.component.provideApplication()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideApplication;
    }
}

/*
 * Supplies the KnockKnockActivity to the DaggerEditMyProfile_Component graph; get() returns
 * createActivity(), which calls provideActivity() on builder.component.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import dagger.internal.Factory;

class MyProfileActivityFactory implements Factory {
    final DaggerEditMyProfile_Component component;
    final DaggerEditMyProfile_Component.Builder builder;

    MyProfileActivityFactory(final DaggerEditMyProfile_Component component, final DaggerEditMyProfile_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createActivity();
    }

    public KnockKnockActivity createActivity() {
        KnockKnockActivity provideActivity;
        // The builder's component is the one asked, not the stored component field, and a null
        // activity causes a NullPointerException rather than a null return.
        if ((provideActivity = this.builder.component.provideActivity()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideActivity;
    }
}

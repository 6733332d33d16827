/*
 * Supplies the KnockKnockActivity for injection: get() delegates to getActivity, which asks the
 * component held by the builder on each call and returns its answer unchanged.
 */
package com.teltetro.knockknock.views.nearby;

import dagger.internal.Factory;

import com.teltetro.knockknock.activity.KnockKnockActivity;

class ActivityProvider implements Factory<KnockKnockActivity> {
    final DaggerNearby_Component component;
    final DaggerNearby_Component.Builder builder;

    ActivityProvider(DaggerNearby_Component component, DaggerNearby_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public KnockKnockActivity get() {
        return getActivity();
    }

    /**
     * Provides activity reference;
     *
     * @return KnockKnockActivity reference
     */
    public KnockKnockActivity getActivity() {
        KnockKnockActivity knockKnockActivity = this.builder.component.provideActivity();
        // A null answer throws NullPointerException here, so injection fails at once instead of
        // leaving a null activity field.
        if (knockKnockActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return knockKnockActivity;
    }
}

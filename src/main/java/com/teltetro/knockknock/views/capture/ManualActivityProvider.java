/*
 * Supplies the KnockKnockActivity to the manual-add graph by asking the Builder's
 * ActivityComponent on each get(), so the presenter and view injectors receive the parent's
 * activity.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.activity.KnockKnockActivity;

import dagger.internal.Factory;

class ManualActivityProvider implements Factory<KnockKnockActivity> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualActivityProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public KnockKnockActivity get() {
        return getActivity();
    }

    public KnockKnockActivity getActivity() {
        // A null activity from the parent becomes a NullPointerException here rather than an unset
        // field in a presenter or view.
        KnockKnockActivity knockKnockActivity = this.builder.component.provideActivity();
        if (knockKnockActivity != null) {
            return knockKnockActivity;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}

/*
 * Supplies the KnockKnockActivity for the loading component by forwarding each get() to the parent
 * ActivityComponent stored in the builder. Nothing is cached, so every call asks the parent again.
 */
package com.teltetro.knockknock.views.loading;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import dagger.internal.Factory;

class ActivityProvider implements Factory {
    final DaggerLoading_Component component;

    final DaggerLoading_Component.Builder builder;

    ActivityProvider(DaggerLoading_Component component, DaggerLoading_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return getActivity();
    }

    public KnockKnockActivity getActivity() {
        KnockKnockActivity knockKnockActivity = this.builder.component.provideActivity();
        // A null from the parent is rejected here, so callers of get() either receive a non-null
        // activity or an exception.
        if (knockKnockActivity == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        return knockKnockActivity;
    }
}

/*
 * Provides the MomentManager used by provideMomentSwizzler and by the AddManual presenter
 * injector, taken from the parent ActivityComponent on every get().
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.creation.MomentManager;

import dagger.internal.Factory;

class ManualMomentSwizzlerProvider implements Factory<MomentManager> {
    final DaggerAddManual_Component component;
    final DaggerAddManual_Component.Builder builder;

    ManualMomentSwizzlerProvider(DaggerAddManual_Component daggerAddManual_Component, DaggerAddManual_Component.Builder builder) {
        this.component = daggerAddManual_Component;
        this.builder = builder;
    }

    @Override
    public MomentManager get() {
        return getMomentSwizzler();
    }

    public MomentManager getMomentSwizzler() {
        // A null MomentManager from the parent is rejected here, so an injected presenter never
        // gets a null one through this path.
        MomentManager momentSwizzler = this.builder.component.provideMomentSwizzler();
        if (momentSwizzler != null) {
            return momentSwizzler;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}

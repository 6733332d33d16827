/*
 * Bridges the add-details graph to a MomentManager: get() calls getMomentSwizzler, which forwards
 * to the builder's component and throws rather than return null.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.creation.MomentManager;

import dagger.internal.Factory;

class AddDetailsMomentSwizzlerProvider implements Factory<MomentManager> {
    final DaggerAddDetails_Component component;
    final DaggerAddDetails_Component.Builder builder;

    AddDetailsMomentSwizzlerProvider(DaggerAddDetails_Component daggerAddDetails_Component, DaggerAddDetails_Component.Builder builder) {
        this.component = daggerAddDetails_Component;
        this.builder = builder;
    }

    @Override
    public MomentManager get() {
        return getMomentSwizzler();
    }

    public MomentManager getMomentSwizzler() {
        // Only the builder is consulted here, and its component field is read at call time rather
        // than captured in the constructor.
        MomentManager momentSwizzler = this.builder.component.provideMomentSwizzler();
        if (momentSwizzler != null) {
            return momentSwizzler;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}

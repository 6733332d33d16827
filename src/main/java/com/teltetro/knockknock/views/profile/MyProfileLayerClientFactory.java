/*
 * Supplies the LayerClient to the DaggerEditMyProfile_Component graph; get() forwards to
 * createLayerClient(), which reads provideLayerClient() from builder.component.
 */
package com.teltetro.knockknock.views.profile;

import com.calroto.sdk.LayerClient;
import dagger.internal.Factory;

class MyProfileLayerClientFactory implements Factory {
    final DaggerEditMyProfile_Component component;
    final DaggerEditMyProfile_Component.Builder builder;

    MyProfileLayerClientFactory(final DaggerEditMyProfile_Component component, final DaggerEditMyProfile_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createLayerClient();
    }

    public LayerClient createLayerClient() {
        LayerClient provideLayerClient;
        // No client is kept here between calls, and a null client from the component is reported
        // as a NullPointerException.
        if ((provideLayerClient = this.builder.component.provideLayerClient()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideLayerClient;
    }
}

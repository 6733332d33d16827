/*
 * Supplies the HistoryDataProvider to the DaggerEditMyProfile_Component graph; get() calls
 * createHistoryData(), which asks the component held by the builder.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.knockknock.views.home.HistoryDataProvider;
import dagger.internal.Factory;

class MyProfileHistoryDataFactory implements Factory {
    final DaggerEditMyProfile_Component component;
    final DaggerEditMyProfile_Component.Builder builder;

    MyProfileHistoryDataFactory(final DaggerEditMyProfile_Component component, final DaggerEditMyProfile_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Object get() {
        return this.createHistoryData();
    }

    public HistoryDataProvider createHistoryData() {
        HistoryDataProvider provideHistoryData;
        // A fresh lookup runs on each call, and a null provider is refused with a
        // NullPointerException instead of being returned.
        if ((provideHistoryData = this.builder.component.provideHistoryData()) == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provideHistoryData;
    }
}

/*
 * Supplies the LayoutInflater to the messages-option component by asking builder.component each
 * time get() is called.
 */
package com.teltetro.knockknock.views.message.options;

import android.view.LayoutInflater;

class LayoutInflaterFactory implements dagger.internal.Factory<LayoutInflater>
{

    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    LayoutInflaterFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder) {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public LayoutInflater get()
    {
        // A null from provideInflater becomes a NullPointerException, so a missing inflater fails
        // at injection time and not when a layout is inflated.
        LayoutInflater provided = this.builder.component.provideInflater();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}

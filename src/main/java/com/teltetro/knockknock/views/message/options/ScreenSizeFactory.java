/*
 * Supplies the screen Size to the messages-option component by asking builder.component on every
 * get() call; no size is cached here.
 */
package com.teltetro.knockknock.views.message.options;

import android.util.Size;

class ScreenSizeFactory implements dagger.internal.Factory<Size>
{

    final DaggerMessagesOption_Component component;
    final DaggerMessagesOption_Component.Builder builder;

    ScreenSizeFactory(DaggerMessagesOption_Component component, DaggerMessagesOption_Component.Builder builder)
    {
        this.component = component;
        this.builder = builder;
    }

    @Override
    public Size get()
    {
        // A null Size is rejected with a NullPointerException, so a missing screen size fails at
        // injection time.
        Size provided = this.builder.component.provideScreenSize();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }

}

package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.app.KnockKnockApplication;

import dagger.internal.Factory;

/**
 * Supplies the KnockKnockApplication from provideApplication on the recipient builder's component.
 * get returns it untyped.
 */
class ShareInfoRecipientApplicationProvider
    implements Factory
{
    final DaggerShareInfoRecipient_Component component;
    final DaggerShareInfoRecipient_Component.Builder builder;

    ShareInfoRecipientApplicationProvider(DaggerShareInfoRecipient_Component daggershareinforecipient_component, DaggerShareInfoRecipient_Component.Builder builder)
    {
        super();
        component = daggershareinforecipient_component;
        this.builder = builder;
    }

    @Override
    public Object get()
    {
        return obtainApplication();
    }

    /**
     * A null from provideApplication fails here with NullPointerException instead of reaching the
     * injected object.
     */
    public KnockKnockApplication obtainApplication()
    {
        KnockKnockApplication knockknockapplication = builder.component.provideApplication();
        if (knockknockapplication == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        } else
        {
            return knockknockapplication;
        }
    }
}

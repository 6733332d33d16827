package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Dagger component for the contact-upload screen; FUEEnableContactView's constructor calls inject.
 */
public interface FUEEnableContact$Component extends ActivityComponent {
   void inject(FUEEnableContactView view);
}

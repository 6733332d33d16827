package com.teltetro.knockknock.views.fue;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Dagger component for the code entry screen; the view's constructor calls inject to fill its
 * presenter and activity fields.
 */
public interface FUECodeEntry$Component extends ActivityComponent {
   void inject(FUECodeEntryView view);
}

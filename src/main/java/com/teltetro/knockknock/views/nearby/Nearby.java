package com.teltetro.knockknock.views.nearby;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Holds the Nearby component. Nearby_MembersInjector sets it.
 */
public class Nearby {

    Nearby.Component component;

    /**
     * Lets NearbyView receive its presenter through inject(view).
     */
    public interface Component extends ActivityComponent {
        void inject(NearbyView view);
    }
}

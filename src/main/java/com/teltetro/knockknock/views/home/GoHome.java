/*
 * Declares the home screen's injection contract: Component extends ActivityComponent with an
 * inject method for GoHomeView.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.activity.ActivityComponent;

public class GoHome {

    public GoHome(){
    }

    public interface Component extends ActivityComponent {
        void inject(final GoHomeView goHome);
    }
}

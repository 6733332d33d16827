/*
 * Holds a Splash.Component reference and declares that component, which adds SplashView injection
 * to ActivityComponent.
 */
package com.teltetro.knockknock.views.splash;

import com.teltetro.knockknock.activity.ActivityComponent;

public class Splash {

    Splash.Component component;

    public interface Component extends ActivityComponent {

        void inject(SplashView view);
    }
}

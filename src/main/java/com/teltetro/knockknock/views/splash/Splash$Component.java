package com.teltetro.knockknock.views.splash;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Inherits every ActivityComponent provision and adds SplashView injection.
 */
public interface Splash$Component extends ActivityComponent {

    void inject(SplashView view);
}

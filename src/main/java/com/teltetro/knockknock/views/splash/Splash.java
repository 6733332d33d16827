package com.teltetro.knockknock.views.splash;

public class Splash {

    /**
     * Package-private so Splash_MembersInjector in this package can assign it.
     */
    Splash$Component component;
}

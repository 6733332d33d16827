package com.teltetro.knockknock.views.home;

/**
 * Carries no fields or behaviour, so instances hold no state.
 */
public class GoHome {

    public GoHome(){
    }
}

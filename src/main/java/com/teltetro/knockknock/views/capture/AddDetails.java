package com.teltetro.knockknock.views.capture;

/**
 * Holds the AddDetails component. AddDetails_MembersInjector sets it.
 */
public class AddDetails {

  AddDetails$Component component;

}

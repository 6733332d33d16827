package com.teltetro.knockknock.views.capture;

/**
 * Holds the AddManual component.
 */
public class AddManual {

  AddManual$Component component;

}

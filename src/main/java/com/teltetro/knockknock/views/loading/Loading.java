package com.teltetro.knockknock.views.loading;

/**
 * component is set by Loading_MembersInjector and stays null until something assigns it.
 */
public class Loading {
  Loading$Component component;
}

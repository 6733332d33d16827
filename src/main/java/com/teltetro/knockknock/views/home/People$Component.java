package com.teltetro.knockknock.views.home;

/**
 * Extends the home component, so everything it provides also reaches PeopleView.
 */
public interface People$Component extends Home$Component
{
  //View injects
  public void inject(PeopleView view);
}

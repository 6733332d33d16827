/*
 * Holds the injection component for the AddDetails screen, whose inject method AddDetailsView's
 * constructor calls.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.activity.ActivityComponent;

public class AddDetails {

  AddDetails.Component component;

  public interface Component extends ActivityComponent {
    void inject(AddDetailsView view);
  }
}

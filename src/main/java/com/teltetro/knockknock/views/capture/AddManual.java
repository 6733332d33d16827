/*
 * Holds the injection component whose inject method fills AddManualView.
 */
package com.teltetro.knockknock.views.capture;

import com.teltetro.knockknock.activity.ActivityComponent;

public class AddManual {

  AddManual.Component component;

  public interface Component extends ActivityComponent {
    void inject(AddManualView view);
  }
}

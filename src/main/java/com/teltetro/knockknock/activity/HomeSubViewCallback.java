/*
 * Single-method callback that receives the Home.HomeSubView that was selected.
 */
package com.teltetro.knockknock.activity;

import com.teltetro.knockknock.views.home.Home;

public interface HomeSubViewCallback {
  void onSubViewSelected(Home.HomeSubView subView);
}

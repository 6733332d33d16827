/*
 * Adds three activity-level accessors, for the activity, a layout inflater and home history data,
 * to everything AppComponent provides.
 */
package com.teltetro.knockknock.activity;

import android.view.LayoutInflater;

import com.teltetro.knockknock.app.AppComponent;
import com.teltetro.knockknock.views.home.HistoryDataProvider;

public interface ActivityComponent
    extends AppComponent {

  KnockKnockActivity provideActivity();
  LayoutInflater provideInflater();
  HistoryDataProvider provideHistoryData();

}

/*
 * Holds one activity and provides it, a layout inflater taken from that activity's system
 * services, and history data providers.
 */
package com.teltetro.knockknock.injection;

import android.content.Context;
import android.view.LayoutInflater;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.views.home.HistoryDataProvider;

public class ActivityModule {
  private final KnockKnockActivity activity;

  public ActivityModule(KnockKnockActivity activity) {
    this.activity = activity;
  }

  public KnockKnockActivity getActivity() {
    return activity;
  }

  /**
   * Looked up on every call rather than stored.
   */
  public LayoutInflater getLayoutInflater() {
    return (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * Each call makes a new provider, so callers never share one through this method.
   */
  public HistoryDataProvider createHistoryDataProvider() {
    return new HistoryDataProvider();
  }
}

package com.teltetro.knockknock.views.home;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKTimelineLazyList;
import timber.log.Timber;

final class TimelineCallback extends ErrorCallback {
  final HistoryDataProvider provider;
  final ErrorCallback callback;

  TimelineCallback(
      HistoryDataProvider provider,
      ErrorCallback callback) {
    this.provider = provider;
    this.callback = callback;
  }

  @Override
  public void onError(Exception e, Object o) {
    onLoaded(e, (KKTimelineLazyList) o);
  }

  /**
   * The list goes into mTimeline only when there is no error and it is non-null; the wrapped
   * callback runs afterwards in every case.
   */
  public void onLoaded(Exception e, KKTimelineLazyList lazyList) {
    if (e == null && lazyList != null) {
      Timber.d("Saving request");
      provider.mTimeline.set(lazyList);
    }
    Timber.d("execute(%s, %s)", e, lazyList);
    callback.onError(e, lazyList);
  }
}

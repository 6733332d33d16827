/*
 * Wraps another ErrorCallback for the people request: an error-free, non-null list is saved into
 * the provider's mPeople, and then the wrapped callback gets the same error and list.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKPeopleLazyList;
import timber.log.Timber;

final class ParticipantsCallback extends ErrorCallback {
  final HistoryDataProvider provider;
  final ErrorCallback callback;

  ParticipantsCallback(
      HistoryDataProvider provider,
      ErrorCallback callback) {
    this.provider = provider;
    this.callback = callback;
  }

  @Override
  public void onError(Exception e, Object o) {
    onLoaded(e, (KKPeopleLazyList) o);
  }

  public void onLoaded(Exception e, KKPeopleLazyList lazyList) {
    if (e == null && lazyList != null) {
      Timber.d("Saving people");
      provider.mPeople.set(lazyList);
    }
    Timber.d("execute(%s, %s)", e, lazyList);
    // The wrapped callback is called in every case, including errors and null lists, so failures
    // are reported there.
    callback.onError(e, lazyList);
  }
}

/*
 * Wraps another ErrorCallback for the groups request: an error-free, non-null list is stored in
 * the provider's mGroups, and then the wrapped callback receives the same error and list.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.entities.KKGroupsLazyList;
import timber.log.Timber;

final class GroupsCallback extends ErrorCallback {
  final HistoryDataProvider provider;
  final ErrorCallback callback;

  GroupsCallback(
      HistoryDataProvider provider,
      ErrorCallback callback) {
    this.provider = provider;
    this.callback = callback;
  }

  @Override
  public void onError(Exception e, Object o) {
    onLoaded(e, (KKGroupsLazyList) o);
  }

  public void onLoaded(Exception e, KKGroupsLazyList lazyList) {
    if (e == null && lazyList != null) {
      Timber.d("Saving groups.");
      provider.mGroups.set(lazyList);
    }
    Timber.d("execute(%s, %s)", e, lazyList);
    // The wrapped callback runs in every case, including errors and null lists, so reporting
    // failures is left to it.
    callback.onError(e, lazyList);
  }
}

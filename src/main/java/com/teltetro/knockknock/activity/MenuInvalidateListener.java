/*
 * Wraps a Flow traversal callback: on each completed traversal it first invalidates the activity's
 * options menu, then notifies the wrapped callback.
 */
package com.teltetro.knockknock.activity;

import flow.Flow;

final class MenuInvalidateListener implements Flow.TraversalCallback {

  final KnockKnockActivity activity;
  final Flow.TraversalCallback delegate;

  MenuInvalidateListener(KnockKnockActivity activity, Flow.TraversalCallback delegate) {
    this.activity = activity;
    this.delegate = delegate;
  }

  @Override
  public void onTraversalCompleted() {
    activity.invalidateOptionsMenu();
    delegate.onTraversalCompleted();
  }

}

package com.teltetro.knockknock.activity;

final class MenuInvalidateListener implements c.i_2 {

  final KnockKnockActivity activity;
  final c.i_2 delegate;

  MenuInvalidateListener(KnockKnockActivity activity, c.i_2 delegate) {
    this.activity = activity;
    this.delegate = delegate;
  }

  @Override
  public void a() {
    // The menu is invalidated first, and only then is the wrapped listener called.
    activity.invalidateOptionsMenu();
    delegate.a();
  }

}

/*
 * Forwards a debounced tap on the welcome view's bound control to FUEWelcomeView.onSignup().
 */
package com.teltetro.knockknock.views.fue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignupClickListener extends DebouncingOnClickListener
{
  final FUEWelcomeView$$ViewInjector injector;
  final FUEWelcomeView view;
  SignupClickListener(FUEWelcomeView$$ViewInjector injector, FUEWelcomeView view)
  {
    this.injector = injector;
    this.view = view;
  }

  @Override
  public void doClick(View v)
  {
    view.onSignup();
  }
}

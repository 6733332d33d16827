/*
 * Routes a debounced tap on the welcome view's bound control to FUEWelcomeView.onFacebookLogin().
 */
package com.teltetro.knockknock.views.fue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FacebookLoginClickListener extends DebouncingOnClickListener
{
  final FUEWelcomeView$$ViewInjector injector;
  final FUEWelcomeView view;
  FacebookLoginClickListener(FUEWelcomeView$$ViewInjector injector, FUEWelcomeView view)
  {
    this.injector = injector;
    this.view = view;
  }

  @Override
  public void doClick(View v)
  {
    view.onFacebookLogin();
  }
}

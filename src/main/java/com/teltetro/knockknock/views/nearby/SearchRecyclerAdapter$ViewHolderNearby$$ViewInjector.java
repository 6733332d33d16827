/*
 * Finds the image and name views in an inflated nearby search row and assigns them to a
 * SearchRecyclerAdapter.ViewHolderNearby; reset nulls them. The Object overloads cast the target
 * and forward to the typed methods.
 */
package com.teltetro.knockknock.views.nearby;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.teltetro.knockknock.R;

// Generated code from Butter Knife. Do not modify!
public class SearchRecyclerAdapter$ViewHolderNearby$$ViewInjector implements Injector {
  @Override public void inject(Finder finder, Object target, Object source) {
    inject(finder, (SearchRecyclerAdapter.ViewHolderNearby) target, source);
  }

  @Override public void reset(Object target) {
    reset((SearchRecyclerAdapter.ViewHolderNearby) target);
  }

  public void inject(Finder finder, final SearchRecyclerAdapter.ViewHolderNearby target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted field description when the id is absent, so the
    // row layout must contain both ids.
    view = finder.findRequiredView(source, R.id.search_contact_image, "field 'image'");
    target.image = finder.castView(view, R.id.search_contact_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.search_contact_name, "field 'name'");
    target.name = finder.castView(view, R.id.search_contact_name, "field 'name'");
  }

  /**
   * Clearing the fields drops the holder's references without changing the views.
   */
  public void reset(SearchRecyclerAdapter.ViewHolderNearby target) {
    target.image = null;
    target.name = null;
  }
}

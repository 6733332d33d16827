/*
 * Finds the name and status TextViews in an inflated search contact row and assigns them to a
 * SearchRecyclerAdapter.ViewHolderContact; reset clears them. The Object overloads cast the target
 * and forward to the typed methods.
 */
package com.teltetro.knockknock.views.nearby;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.teltetro.knockknock.R;

// Generated code from Butter Knife. Do not modify!
public class SearchRecyclerAdapter$ViewHolderContact$$ViewInjector implements Injector {
  @Override public void inject(Finder finder, Object target, Object source) {
    inject(finder, (SearchRecyclerAdapter.ViewHolderContact) target, source);
  }

  @Override public void reset(Object target) {
    reset((SearchRecyclerAdapter.ViewHolderContact) target);
  }

  public void inject(Finder finder, final SearchRecyclerAdapter.ViewHolderContact target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing, so both ids
    // must exist in the row layout.
    view = finder.findRequiredView(source, R.id.nearby_contact_name, "field 'name'");
    target.name = finder.castView(view, R.id.nearby_contact_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.nearby_contact_status, "field 'status'");
    target.status = finder.castView(view, R.id.nearby_contact_status, "field 'status'");
  }

  /**
   * reset only nulls the holder's fields; the views themselves are left as they are.
   */
  public void reset(SearchRecyclerAdapter.ViewHolderContact target) {
    target.name = null;
    target.status = null;
  }
}

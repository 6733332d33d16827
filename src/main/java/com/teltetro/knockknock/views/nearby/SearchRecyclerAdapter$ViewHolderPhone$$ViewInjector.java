/*
 * Assigns the phone TextView of an inflated search phone row to a
 * SearchRecyclerAdapter.ViewHolderPhone and nulls it on reset. The Object overloads cast the
 * target and forward.
 */
package com.teltetro.knockknock.views.nearby;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.teltetro.knockknock.R;

// Generated code from Butter Knife. Do not modify!
public class SearchRecyclerAdapter$ViewHolderPhone$$ViewInjector implements Injector {
  @Override public void inject(Finder finder, Object target, Object source) {
    inject(finder, (SearchRecyclerAdapter.ViewHolderPhone) target, source);
  }

  @Override public void reset(Object target) {
    reset((SearchRecyclerAdapter.ViewHolderPhone) target);
  }

  public void inject(Finder finder, final SearchRecyclerAdapter.ViewHolderPhone target, Object source) {
    View view;
    // The row layout must contain nearby_contact_phone, or findRequiredView fails naming field
    // 'phone'.
    view = finder.findRequiredView(source, R.id.nearby_contact_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.nearby_contact_phone, "field 'phone'");
  }

  public void reset(SearchRecyclerAdapter.ViewHolderPhone target) {
    target.phone = null;
  }
}

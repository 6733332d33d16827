/*
 * Assigns the title TextView of an inflated section header row to a
 * SearchRecyclerAdapter.ViewHolderSection and nulls it on reset. The Object overloads cast and
 * forward.
 */
package com.teltetro.knockknock.views.nearby;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.teltetro.knockknock.R;

// Generated code from Butter Knife. Do not modify!
public class SearchRecyclerAdapter$ViewHolderSection$$ViewInjector implements Injector {
  @Override public void inject(Finder finder, Object target, Object source) {
    inject(finder, (SearchRecyclerAdapter.ViewHolderSection) target, source);
  }

  @Override public void reset(Object target) {
    reset((SearchRecyclerAdapter.ViewHolderSection) target);
  }

  public void inject(Finder finder, final SearchRecyclerAdapter.ViewHolderSection target, Object source) {
    View view;
    // The header layout must contain section_title, or findRequiredView fails naming field
    // 'title'.
    view = finder.findRequiredView(source, R.id.section_title, "field 'title'");
    target.title = finder.castView(view, R.id.section_title, "field 'title'");
  }

  public void reset(SearchRecyclerAdapter.ViewHolderSection target) {
    target.title = null;
  }
}

/*
 * Connects a DefaultListHeaderRow to its layout: inject finds the title text, the time text and
 * the content container by id in the source, requires each to exist, casts it and stores it in the
 * target, and reset sets all three fields back to null.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class DefaultListHeaderRow$$ViewInjector<T extends com.teltetro.knockknock.views.component.DefaultListHeaderRow> implements ButterKnife.Injector<T> {
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.header_title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.header_title, "field 'mTitleView'");
    view = (View) finder.findRequiredView(source, R.id.header_time, "field 'mTimeView'");
    target.mTimeView = finder.castView(view, R.id.header_time, "field 'mTimeView'");
    view = (View) finder.findRequiredView(source, R.id.headerContentContainer, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.headerContentContainer, "field 'mContainer'");
  }

  public void reset(T target) {
    target.mTitleView = null;
    target.mTimeView = null;
    target.mContainer = null;
  }
}

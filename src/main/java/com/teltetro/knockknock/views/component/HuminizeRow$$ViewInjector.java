/*
 * Looks up HuminizeRow's picture and header views in the source and assigns them to its fields,
 * failing through findRequiredView with the named field if either is missing. reset() drops both
 * references.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class HuminizeRow$$ViewInjector implements ButterKnife.Injector<HuminizeRow> {
  @Override public void inject(ButterKnife.Finder finder, final HuminizeRow target, Object source) {
    target.mImage = finder.castView((View) finder.findRequiredView(source, R.id.row_huminize_picture, "field 'mImage'"), R.id.row_huminize_picture, "field 'mImage'");
    target.mText = finder.castView((View) finder.findRequiredView(source, R.id.row_huminize_header, "field 'mText'"), R.id.row_huminize_header, "field 'mText'");
  }

  @Override public void reset(HuminizeRow target) {
    target.mImage = null;
    target.mText = null;
  }
}

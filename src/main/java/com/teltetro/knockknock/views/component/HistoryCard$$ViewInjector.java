/*
 * Binds HistoryCard's three view fields to the time text, the place text and the map image found
 * in the given source, and clears them on reset. findRequiredView gets a string naming each field,
 * which ButterKnife uses in its error when that view is absent.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class HistoryCard$$ViewInjector implements ButterKnife.Injector<HistoryCard> {
  @Override public void inject(ButterKnife.Finder finder, final HistoryCard target, Object source) {
    target.mDate = finder.castView((View) finder.findRequiredView(source, R.id.history_text_time, "field 'mDate'"), R.id.history_text_time, "field 'mDate'");
    target.mLocation = finder.castView((View) finder.findRequiredView(source, R.id.history_text_place, "field 'mLocation'"), R.id.history_text_place, "field 'mLocation'");
    target.mImage = finder.castView((View) finder.findRequiredView(source, R.id.history_map_image, "field 'mImage'"), R.id.history_map_image, "field 'mImage'");
  }

  /**
   * With the fields nulled, HistoryCard.bind() skips its work, because it checks mDate first.
   */
  @Override public void reset(HistoryCard target) {
    target.mDate = null;
    target.mLocation = null;
    target.mImage = null;
  }
}

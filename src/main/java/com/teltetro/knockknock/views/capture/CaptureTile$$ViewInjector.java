/*
 * Looks up CaptureTile's profile image and name text by resource id in the given source and stores
 * them in the tile's fields. A missing view makes findRequiredView fail, with the field name in
 * its message.
 */
package com.teltetro.knockknock.views.capture;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.teltetro.knockknock.R;

public class CaptureTile$$ViewInjector implements Injector<CaptureTile> {
  @Override public void inject(Finder finder, CaptureTile target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_nearby_tile_pic, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.img_nearby_tile_pic, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.text_nearby_tile_name, "field 'mText'");
    target.mText = finder.castView(view, R.id.text_nearby_tile_name, "field 'mText'");
  }

  /**
   * Clears only the bound fields; the stored teltetro is kept.
   */
  @Override public void reset(CaptureTile target) {
    target.mImage = null;
    target.mText = null;
  }
}

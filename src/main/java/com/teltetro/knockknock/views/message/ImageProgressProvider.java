/*
 * Looks up the progress value for an image URI in the presenter's shared imageProgressMap for the
 * Atlas message list, and returns -1 when that URI has no entry.
 */
package com.teltetro.knockknock.views.message;

import android.net.Uri;

import com.calroto.atlas.AtlasMessagesList;

class ImageProgressProvider implements AtlasMessagesList.GetImageProgress {
  final MessagesPresenter presenter;

  ImageProgressProvider(MessagesPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public int getImageProgress(Uri imageId) {
    return presenter.imageProgressMap.containsKey(imageId) ? (Integer)presenter.imageProgressMap.get(imageId) : -1;
  }
}

/*
 * Loads a static map image for a location message in the chat list. It builds a map URL from the
 * coordinates and passes the loaded image to an ImageLoadCallback, along with the ImageView to
 * fill and a target size.
 */
package com.teltetro.knockknock.views.message;

import android.widget.ImageView;

import com.teltetro.knockknock.utils.LocationHelper;
import com.teltetro.ui.widget.ImageLoader;
import com.calroto.atlas.AtlasMessagesList;

class MapImageFetcher implements AtlasMessagesList.FetchMapImageListener {
  final MessagesPresenter presenter;

  MapImageFetcher(MessagesPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFetchImage(ImageView imageView, double lat, double lng) {
    // The target size is half the screen width by a quarter of the screen height. For example, a
    // 1080 by 1920 screen gives 540 by 480.
    int width = presenter.screenSize.getWidth() / 2;
    int height = presenter.screenSize.getHeight() / 4;
    // The URL is built with the fixed size arguments 400 and 300. The width and height computed
    // above go only to the callback.
    String url = LocationHelper.buildStaticMapUrl(400, 300, lat, lng, 16, null);
    ImageLoader.getInstance().load(url).intoCallback(new ImageLoadCallback(this, width, height, imageView));
  }
}

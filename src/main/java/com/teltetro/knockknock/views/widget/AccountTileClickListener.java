/*
 * Forwards tile clicks to the tile's delegate along with the tile's type, both read at click time.
 * If no delegate is set, the click is dropped.
 */
package com.teltetro.knockknock.views.widget;

import android.view.View;

class AccountTileClickListener implements View.OnClickListener {
    final AccountTile tile;

    AccountTileClickListener(AccountTile tile) {
        this.tile = tile;
    }

    @Override
    public void onClick(View v) {
        if (tile.mDelegate != null) {
            tile.mDelegate.accountTilePressed(tile.mType);
        }
    }
}

/*
 * Reports a tap on a matched person's row to the presenter along with the row's position, which
 * onMatchSelected uses as an index into the adapter's items.
 */
package com.teltetro.knockknock.views.capture;

import android.view.View;

class HumanizeRowClickListener implements View.OnClickListener {
    final HumanizeListAdapter adapter;
    final int position;

    HumanizeRowClickListener(HumanizeListAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
    }

    @Override
    public void onClick(View v) {
      adapter.presenter.onMatchSelected(adapter.addManualView, position, adapter.items);
    }
  }

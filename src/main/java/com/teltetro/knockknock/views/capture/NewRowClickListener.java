/*
 * Handles a tap on the extra row after the matches. Its position equals items.size(), so
 * onMatchSelected sends the user to the manual details screen instead of adding anyone.
 */
package com.teltetro.knockknock.views.capture;

import android.view.View;

class NewRowClickListener implements View.OnClickListener {
    final HumanizeListAdapter adapter;
    final int position;

    NewRowClickListener(HumanizeListAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
    }

    @Override
    public void onClick(View v) {
      adapter.presenter.onMatchSelected(adapter.addManualView, position, adapter.items);
    }
  }

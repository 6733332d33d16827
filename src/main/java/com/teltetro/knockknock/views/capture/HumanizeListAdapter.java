/*
 * Backs the match dialog's list with one row per matched person followed by a single extra row.
 * Rows below items.size() use view type 0 and show the person; the last row uses type 1. Each
 * row's click listener reports its position to the presenter's onMatchSelected, which treats a
 * position equal to items.size() as the extra row.
 */
package com.teltetro.knockknock.views.capture;

import android.view.View;
import android.view.ViewGroup;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.component.HuminizeRow;
import com.teltetro.knockknock.views.widget.TeltetroSimpleListAdapter;

import java.util.List;

class HumanizeListAdapter extends TeltetroSimpleListAdapter {
    final AddManualPresenter presenter;
    final List items;
    final AddManualView addManualView;

    HumanizeListAdapter(AddManualPresenter presenter, List items, AddManualView addManualView) {
      this.presenter = presenter;
      this.items = items;
      this.addManualView = addManualView;
    }

    @Override
    public int getCount() {
      return items.size() + 1; // matches + one "new" row
    }

    @Override
    public Object getItem(int position) {
      // Returns null for the trailing row, so only type 0 rows cast the item to KKTeltetro.
      return position < items.size() ? items.get(position) : null;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
      switch (getItemViewType(position)) {
        case 0: { // HuminizeRow
          // A view handed back for reuse comes from the same type, because getViewTypeCount
          // reports two types; a null view means a fresh row must be inflated.
          HuminizeRow row = (HuminizeRow) view;
          if (row == null) {
            row = (HuminizeRow) presenter.inflater.inflate(R.layout.component_row_huminize, null);
          }
          row.setTeltetro((KKTeltetro) getItem(position));
          // A new listener is attached on every bind, so a reused row reports its current position
          // and not the one it was first built for.
          row.setOnClickListener(new HumanizeRowClickListener(HumanizeListAdapter.this, position));
          view = row;
          break;
        }
        case 1: { // "new" row
          if (view == null) {
            view = presenter.inflater.inflate(R.layout.component_row_huminize_new, null);
          }
          view.setOnClickListener(new NewRowClickListener(HumanizeListAdapter.this, position));
          break;
        }
        default:
          // Not reached while getItemViewType returns only 0 or 1.
          throw new RuntimeException("Unknown view type: " + getItemViewType(position));
      }
      return view;
    }

    @Override
    public int getItemViewType(int position) {
      return (position < items.size()) ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
      return 2;
    }
  }

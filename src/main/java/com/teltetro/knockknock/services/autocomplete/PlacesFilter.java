package com.teltetro.knockknock.services.autocomplete;

import android.widget.Filter;

import java.util.ArrayList;

/**
 * Builds the results on the filter thread; publishResults stores them in the adapter on the UI
 * thread, then tells it to redraw or invalidate.
 */
class PlacesFilter extends Filter
{
  final PlacesAutocompleteAdapter adapter;

  PlacesFilter(PlacesAutocompleteAdapter adapter)
  {
    this.adapter = adapter;
  }

  protected Filter.FilterResults performFiltering(CharSequence constraint)
  {
    FilterResults filterResults = new Filter.FilterResults();
    if (constraint != null)
    {
      // Builds the new list here; publishResults assigns the adapter field on the UI thread.
      // A null constraint leaves the old list in place.
      ArrayList values = this.adapter.queryPredictions(constraint);
      if (values != null)
      {
        filterResults.values = values;
        filterResults.count = values.size();
      }
    }
    return filterResults;
  }

  protected void publishResults(CharSequence constraint, FilterResults results)
  {
    // No results, including a failed query, invalidates the adapter. Otherwise the rows are
    // redrawn.
    if ((constraint != null) && (results != null))
      this.adapter.results = (ArrayList) results.values;
    if ((results != null) && (results.count > 0))
      this.adapter.notifyDataSetChanged();
    else
      this.adapter.notifyDataSetInvalidated();
  }
}

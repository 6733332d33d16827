package com.teltetro.knockknock.services.autocomplete;

import android.widget.Filter;

/**
 * Fills the adapter's results on the filter thread, then tells the adapter to redraw or
 * invalidate.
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
      // Assigns the adapter field directly, so the new list is visible before publishResults runs.
      // A null constraint leaves the old list in place.
      this.adapter.results = this.adapter.queryPredictions(constraint);
      if (this.adapter.results != null)
      {
        filterResults.values = this.adapter.results;
        filterResults.count = this.adapter.results.size();
      }
    }
    return filterResults;
  }

  protected void publishResults(CharSequence constraint, FilterResults results)
  {
    // No results, including a failed query, invalidates the adapter. Otherwise the rows are
    // redrawn.
    if ((results != null) && (results.count > 0))
      this.adapter.notifyDataSetChanged();
    else
      this.adapter.notifyDataSetInvalidated();
  }
}

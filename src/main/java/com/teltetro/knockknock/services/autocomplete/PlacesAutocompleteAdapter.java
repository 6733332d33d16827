/*
 * Supplies place-search suggestions to an autocomplete view. getFilter returns a PlacesFilter
 * whose performFiltering calls queryPredictions on the filter thread. That method blocks on the
 * Places GeoDataApi and turns the reply into Prediction objects. publishResults then stores the
 * list in the package-visible results field, which getCount, getItem and getPrediction all read,
 * so they see nothing until a filter pass has published.
 */
package com.teltetro.knockknock.services.autocomplete;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class PlacesAutocompleteAdapter extends ArrayAdapter implements Filterable
{

  /**
   * Holds Prediction objects only; null before the first publish, and set back to null when a
   * query fails and queryPredictions returns null.
   */
  ArrayList results;
  private GoogleApiClient apiClient;
  private LatLngBounds bounds;
  private AutocompleteFilter autocompleteFilter;

  @Override
  public Object getItem(int index)
  {
    return getPrediction(index);
  }

  public PlacesAutocompleteAdapter(Context context, int textViewResourceId, GoogleApiClient apiClient, LatLngBounds bounds, AutocompleteFilter filter)
  {
    super(context, textViewResourceId);
    this.apiClient = apiClient;
    this.bounds = bounds;
    this.autocompleteFilter = filter;
  }

  @Override
  public int getCount()
  {
    return this.results == null ? 0 : this.results.size();
  }

  /**
   * Casts the stored element directly; callers must pass a position below getCount().
   */
  public Prediction getPrediction(int position)
  {
    return (Prediction) this.results.get(position);
  }

  @Override
  public Filter getFilter()
  {
    // A new filter is built on each call; each one writes back into this adapter's results field.
    return new PlacesFilter(this);
  }

  /**
   * Returns null when the API reports failure, a possibly empty filtered list on success, and a
   * one-item list echoing the typed text when the client is disconnected.
   */
  ArrayList queryPredictions(CharSequence constraint)
  {
    ArrayList arrayList = null;
    if (this.apiClient.isConnected())
    {
      Timber.i("Starting autocomplete query for: " + constraint);
      // await blocks the calling thread for up to 60 seconds, which is why this runs from
      // performFiltering rather than on the UI thread.
      AutocompletePredictionBuffer results = (AutocompletePredictionBuffer) Places.GeoDataApi.getAutocompletePredictions(this.apiClient, constraint.toString(), this.bounds, this.autocompleteFilter).await(60, TimeUnit.SECONDS);

      Status status = results.getStatus();
      if (!status.isSuccess())
      {
        Toast.makeText(getContext(), "Error contacting API: " + status.toString(), Toast.LENGTH_SHORT).show();
        Timber.e("Error getting autocomplete prediction API call: " + status.toString());
        // The prediction buffer is released on both the failure and success paths once it has been
        // read.
        results.release();
      }
      else
      {
        Timber.i("Query completed. Received " + results.getCount() + " predictions.");
        Iterator iterator = results.iterator();
        // Capacity is the full prediction count, though the type test below may keep fewer.
        arrayList = new ArrayList(results.getCount());
        while (iterator.hasNext())
        {
          AutocompletePrediction aPrediction = (AutocompletePrediction)iterator.next();
          // Only predictions whose place types include 1003 or 1009 are kept, so a successful
          // query can still yield an empty list and an empty dropdown.
          if (aPrediction.getPlaceTypes().contains(1003) || aPrediction.getPlaceTypes().contains(1009))
            arrayList.add(new Prediction(this, aPrediction.getPlaceId(), aPrediction.getDescription()));
        }
        results.release();
      }
    }
    else
    {
      Timber.e("Google API client is not connected for autocomplete query.");
      arrayList = new ArrayList();
      // The fallback passes an empty place id and the raw constraint as full text, so the
      // suggestion displays exactly what the user typed.
      arrayList.add(new Prediction(this, "", constraint));
    }
    return arrayList;
  }

}

package com.teltetro.knockknock.services.autocomplete;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.l;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Adapter whose items are Prediction objects. PlacesFilter replaces results wholesale, and
 * getCount and getPrediction read whatever list is current.
 */
public class PlacesAutocompleteAdapter extends ArrayAdapter implements Filterable
{

  ArrayList results;
  private GoogleApiClient apiClient;
  private LatLngBounds bounds;
  private AutocompleteFilter autocompleteFilter;

  /**
   * Items are Predictions, so displayed text comes from their toString, which is the full text.
   */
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
    return this.results.size();
  }

  public Prediction getPrediction(int position)
  {
    return (Prediction) this.results.get(position);
  }

  @Override
  public Filter getFilter()
  {
    return new PlacesFilter(this);
  }

  /**
   * Blocks for up to 60 seconds waiting on the query, so it belongs on the filter's worker thread.
   * It returns null when the call fails, and a single echo of the input when the client is
   * disconnected.
   */
  ArrayList queryPredictions(CharSequence constraint)
  {
    ArrayList arrayList = null;
    if (this.apiClient.isConnected())
    {
      j.a.a_2.b("Starting autocomplete query for: " + constraint);
      com.google.android.gms.location.places.b_2 results = (com.google.android.gms.location.places.b_2) l.e.a(this.apiClient, constraint.toString(), this.bounds, this.autocompleteFilter).await(60, TimeUnit.SECONDS);

      Status status = results.getStatus();
      if (!status.isSuccess())
      {
        Toast.makeText(getContext(), "Error contacting API: " + status.toString(), 0).show();
        j.a.a_2.d("Error getting autocomplete prediction API call: " + status.toString());
        // The buffer is released on both paths, once nothing more is read from it.
        results.release();
      }
      else
      {
        j.a.a_2.b("Query completed. Received " + results.a() + " predictions.");
        Iterator iterator = results.iterator();
        // Sized to the full prediction count, though the type check below may keep fewer.
        arrayList = new ArrayList(results.a());
        while (iterator.hasNext())
        {
          com.google.android.gms.location.places.a_2 aPrediction = (com.google.android.gms.location.places.a_2)iterator.next();
          // Keeps only predictions whose type list holds 1003 or 1009; all others are dropped.
          if (aPrediction.c().contains(1003) || aPrediction.c().contains(1009))
            arrayList.add(new Prediction(this, aPrediction.b(), aPrediction.a()));
        }
        results.release();
      }
    }
    else
    {
      j.a.a_2.d("Google API client is not connected for autocomplete query.");
      // Offline fallback: one entry with empty primary text and the typed text as full text, so
      // the field still offers what was entered.
      arrayList = new ArrayList();
      arrayList.add(new Prediction(this, "", constraint));
    }
    return arrayList;
  }

}

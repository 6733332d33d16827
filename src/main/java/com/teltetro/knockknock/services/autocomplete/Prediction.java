/*
 * One autocomplete suggestion. PlacesAutocompleteAdapter fills primaryText with the place id and
 * fullText with the description, and toString returns fullText for display.
 */
package com.teltetro.knockknock.services.autocomplete;

public class Prediction
{
  final PlacesAutocompleteAdapter adapter;
  public CharSequence primaryText;
  public CharSequence fullText;

  Prediction(PlacesAutocompleteAdapter adapter, CharSequence primaryText, CharSequence fullText)
  {
    this.adapter = adapter;
    this.primaryText = primaryText;
    this.fullText = fullText;
  }

  public String toString()
  {
    return this.fullText.toString();
  }
}

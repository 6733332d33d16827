package com.teltetro.knockknock.views.nearby;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.tokenautocomplete.FilteredArrayAdapter;

import java.util.List;

/**
 * The adapter for the nearby people and contact view in the search view fragment
 */
public class NearbySearchViewAdapter extends FilteredArrayAdapter<SearchItem> {

  /**
   * The four constructors only forward to FilteredArrayAdapter.
   */
  public NearbySearchViewAdapter(Context context, int layoutResource, SearchItem[] values) {
    super(context, layoutResource, values);
  }

  public NearbySearchViewAdapter(Context context, int layoutResource, int textViewResourceId, SearchItem[] values) {
    super(context, layoutResource, textViewResourceId, values);
  }

  public NearbySearchViewAdapter(Context context, int layoutResource, List<SearchItem> objects) {
    super(context, layoutResource, objects);
  }

  public NearbySearchViewAdapter(Context context, int layoutResource, int textViewResourceId, List<SearchItem> objects) {
    super(context, layoutResource, textViewResourceId, objects);
  }

  /**
   * In this case, we always keep the name of the nearby person and contact
   *
   * @param object SearchItem view item
   * @param constraint Filter keyword
   * @return Boolean to keep above object
   */
  @Override
  protected boolean keepObject(SearchItem object, String constraint) {
    // The constraint is ignored, so filtering never removes an item.
    return true;
  }

  /**
   * Get one view for the nearby person we searched
   *
   * @param position The item position in the list
   * @param convertView The converted view
   * @param parent The parent view group
   * @return The final view
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Recycled rows are reused, and only the name text is set on each bind.
    if (convertView == null) {
      LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = l.inflate(R.layout.component_nearby_search_view_item, parent, false);
    }

    // Get the entity item
    SearchItem searchItem = getItem(position);
    // Each item must hold a KKTeltetro, because a null one throws on getFullName.
    KKTeltetro teltetro = searchItem.getTeltetro();
    TextView searchName = (TextView) convertView.findViewById(R.id.search_contact_name);
    searchName.setText(teltetro.getFullName());
    return convertView;
  }
}

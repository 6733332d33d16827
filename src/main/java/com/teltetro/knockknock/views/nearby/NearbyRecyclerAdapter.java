package com.teltetro.knockknock.views.nearby;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKContactsLazyList;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKSearchIndex;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.flow.path.NearbyPath;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.views.component.NearbyTile;
import com.teltetro.knockknock.views.widget.RoundedProfileView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Flattens two sections into one list: position 0 is the header, 1..n are the nearby people, n+1
 * is the divider and n+2 onward are the contacts. With 3 nearby and 5 contacts there are 10 items,
 * and position 5 is contact 0.
 */
public class NearbyRecyclerAdapter extends RecyclerView.Adapter {

  public static final int NEARBY_HEADER = 0;
  public static final int NEARBY_PEOPLE = 1;
  public static final int NEARBY_DIVIDER = 2;
  public static final int NEARBY_CONTACT = 3;
  final Context context;
  boolean showEmpty = false;
  /**
   * The selection maps use only their keys, and values are always put as null. Nearby selection is
   * keyed by account ID and contact selection by the KKTeltetro itself, so it relies on its equals
   * and hashCode.
   */
  Map selectedContacts;
  private Map nearbyState;
  private Map selectedNearby;
  private List nearby;
  private int negativeMargin = 0;
  private KKContactsLazyList contacts;

  /**
   * Initialize {@link com.teltetro.knockknock.views.nearby.NearbyRecyclerAdapter} with the host
   * context
   *
   * @param context Host context
   */
  public NearbyRecyclerAdapter(Context context) {
    nearbyState = new ArrayMap();
    selectedNearby = new ArrayMap();
    nearby = new ArrayList();
    selectedContacts = new ArrayMap();
    // Contacts is non-null from construction, so getItemCount and getItemViewType work before
    // contact data is bound.
    contacts = new EmptyNearbyList(this);
    this.context = context;
    // This is one sixth of the screen height, e.g. 1920 px gives 320. Every people tile is shifted
    // up by this amount.
    this.negativeMargin = LayoutUtils.getScreenHeight(context) / 6;
  }

  /**
   * Bind the item at the given position. Based on different viewType,
   * each member will be bind to subclass binding function for handling
   *
   * @param item     The view holder to bind
   * @param position The position of the item in the RecyclerView
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder item, int position) {
    switch (getItemViewType(position)) {
      case NEARBY_HEADER:
        // The empty view appears only when nobody is nearby and checkIfNearbyEmpty has set
        // showEmpty.
        if (nearby.size() == 0) {
          ((NearbyRecyclerAdapter.NearbyHeaderViewHolder) item).showEmptyView();
        } else {
          ((NearbyRecyclerAdapter.NearbyHeaderViewHolder) item).hideEmptyView();
        }
        break;
      case NEARBY_PEOPLE:
        bindNearbyPeople((NearbyRecyclerAdapter.NearbyPeopleViewHolder) item, position);
        break;
      // Divider positions fall through, since the divider has no data to bind.
      case NEARBY_CONTACT:
        bindNearbyContact((NearbyRecyclerAdapter.NearbyContactViewHolder) item, position);
    }
  }

  /**
   * Bind data to selected contact views
   *
   * @param item     Contact view holder
   * @param position Int position in the recycler view
   */
  private void bindNearbyContact(NearbyRecyclerAdapter.NearbyContactViewHolder item, int position) {
    KKTeltetro contact = (KKTeltetro) contacts.get(getContactIndex(position));
    item.bind(contact);
  }

  /**
   * Return the nearby people index for given position in recycler view
   *
   * @param i Int position
   * @return Int position of adjusted value
   */
  private int getNearbyIndex(int i) {
    return i - 1;
  }

  /**
   * Return the nearby contact index for given position in recycler view
   *
   * @param i Int position
   * @return Int position of adjusted value
   */
  private int getContactIndex(int i) {
    // Skips the header, the nearby rows and the divider: with 3 nearby, position 5 maps to contact
    // 0.
    return i - nearby.size() - 2;
  }

  /**
   * Bind data to nearby people views
   *
   * @param item     People view holder
   * @param position Int position in the recycler view
   */
  private void bindNearbyPeople(NearbyRecyclerAdapter.NearbyPeopleViewHolder item, int position) {
    KKTeltetro mchnt = getTeltetroForPosition(position);
    MomentsAPI.ParticipantState state = (MomentsAPI.ParticipantState) nearbyState.get(
        mchnt.getAccountID());

    item.setTeltetro(mchnt, state);
    updateViewMarginTop(item, position);
    item.itemView.setSelected(selectedNearby.containsKey(mchnt.getAccountID()));
  }

  /**
   * Update nearby and contact views each time data changes in nearby path
   *
   * @param nearbyPath Nearby model {@link com.teltetro.knockknock.flow.path.NearbyPath}
   */
  public void bindPathData(NearbyPath nearbyPath) {
    // Replaces the nearby list and all three maps; the contact list is kept.
    nearbyState = nearbyPath.getUsersById();
    selectedNearby = nearbyPath.getUsersByName();
    nearby = nearbyPath.getNearby();
    selectedContacts = nearbyPath.getUsersByAddress();
    this.notifyDataSetChanged();
  }

  /**
   * Update the top margin of the nearby tile so that every third tile follows the curved layout
   *
   * @param holder   Nearby view holder
   * @param position Int position of the view
   */
  private void updateViewMarginTop(NearbyRecyclerAdapter.NearbyPeopleViewHolder holder, int position) {
    // Adapter positions 2, 5, 8 and so on take the curved margin. The position counts the header,
    // so these are the second, fifth and eighth nearby tiles.
    if (position % 3 == 2) {
      setCurvedMarginTop(holder, position);
    } else {
      resetMarginTop(holder, position);
    }
  }

  /**
   * Toggle select an item based on its check status
   *
   * @param view     The RelativeLayout item in recycler list that is clickable
   * @param position Int position of the view in the recycler list
   */
  public void toggleSelectItem(View view, int position) {
    switch (getItemViewType(position)) {
      case NEARBY_PEOPLE:
        // Selecting a nearby person goes through setSelectedNearby, which also notifies the whole
        // list.
        KKTeltetro mchnt = (KKTeltetro) nearby.get(getNearbyIndex(position));
        boolean isChecked = selectedNearby.containsKey(mchnt.getAccountID());
        setSelectedNearby(view, mchnt.getAccountID(), !isChecked);
        break;
      case NEARBY_CONTACT:
        int contactIndex = getContactIndex(position);
        KKTeltetro contact = (KKTeltetro) contacts.get(contactIndex);
        ImageView contactCircle = (ImageView) view.findViewById(R.id.contact_item_check_box);
        // The contact icon is updated in place without notifying the adapter.
        if (selectedContacts.containsKey(contact)) {
          selectedContacts.remove(contact);
          contactCircle.setImageResource(R.drawable.ic_not_joined_24);
        } else {
          selectedContacts.put(contact, null);
          contactCircle.setImageResource(R.drawable.ic_joined_selected);
        }
        break;
    }
  }

  /**
   * Set the view to be checked with the status in Map
   *
   * @param view      The RelativeLayout item in the recycler view
   * @param accountId Long accountId
   * @param isChecked Boolean isChecked
   */
  private void setSelectedNearby(View view, long accountId, boolean isChecked) {
    setSelectedNearby(accountId, isChecked);
    view.setSelected(isChecked);
  }

  /**
   * Set the accountId to be selected and update corresponding view in recycler list
   *
   * @param accountId Long accountId
   * @param isChecked Boolean
   */
  public void setSelectedNearby(long accountId, boolean isChecked) {
    if (isChecked) {
      selectedNearby.put(accountId, null);
    } else {
      selectedNearby.remove(accountId);
    }
    this.notifyDataSetChanged();
  }

  /**
   * Set the teltetro to be selected both as nearby person and as contact
   *
   * @param teltetro     Object participant
   * @param isChecked Boolean
   */
  public void setSelected(KKTeltetro teltetro, boolean isChecked) {
    // Each of these calls notifies, so the list is notified twice.
    setSelectedNearby(teltetro.getAccountID(), isChecked);
    setSelectedContact(teltetro, isChecked);
  }
  /**
   * Set the contact to be selected and update corresponding view in recycler list
   *
   * @param teltetro Object participant
   * @param isChecked Boolean contact is selected
   */
  private void setSelectedContact(KKTeltetro teltetro, boolean isChecked) {
    if (isChecked) {
      selectedContacts.put(teltetro, null);
    } else {
      selectedContacts.remove(teltetro);
    }
    this.notifyDataSetChanged();
  }

  /**
   * Check if the recycler list item view is selected
   *
   * @param i Int position
   * @return Boolean
   */
  public boolean isSelected(int i) {
    // Header and divider positions always report unselected.
    boolean isChecked = false;
    switch (getItemViewType(i)) {
      case NEARBY_PEOPLE:
        KKTeltetro mchnt = getTeltetroForPosition(i);
        isChecked = selectedNearby.containsKey(mchnt.getAccountID());
        break;
      case NEARBY_CONTACT:
        int contactIndex = getContactIndex(i);
        isChecked = selectedContacts.containsKey(contacts.get(contactIndex));
        break;
    }
    return isChecked;
  }

  /**
   * Get the core object for given position
   *
   * @param i Int position in the recycler view
   * @return KKTeltetro core entity object given position, or null for header and divider
   */
  public KKTeltetro getTeltetroForPosition(int i) {
    KKTeltetro mchnt = null;
    switch (getItemViewType(i)) {
      case NEARBY_PEOPLE:
        mchnt = (KKTeltetro) nearby.get(getNearbyIndex(i));
        break;
      case NEARBY_CONTACT:
        int contactIndex = getContactIndex(i);
        mchnt = (KKTeltetro) contacts.get(contactIndex);
        break;
    }
    return mchnt;
  }

  /**
   * Reset the top margin to be the same row
   */
  private void resetMarginTop(NearbyRecyclerAdapter.NearbyPeopleViewHolder holder, int position) {
    // Ordinary tiles sit negativeMargin above their normal place, e.g. -320 px.
    setMarginTop(holder, 0 - negativeMargin);
  }

  /**
   * Set the top margin for current row to connect with previous curved row, looks like a curved
   * layout
   */
  private void setCurvedMarginTop(NearbyRecyclerAdapter.NearbyPeopleViewHolder holder, int position) {
    // The result is never negative, because getCurvedMarginTop returns at least negativeMargin.
    setMarginTop(holder, getCurvedMarginTop(position) - negativeMargin);
  }

  /**
   * Wrapper to perform actual setting the margin logic
   */
  private void setMarginTop(NearbyRecyclerAdapter.NearbyPeopleViewHolder holder, int topMargin) {
    View view = holder.itemView;
    // A fresh MATCH_PARENT by WRAP_CONTENT params object replaces whatever the tile had, so only
    // the top margin carries over between binds.
    RelativeLayout.LayoutParams src = new RelativeLayout.LayoutParams(
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT));
    src.topMargin = topMargin;
    view.setLayoutParams(src);
  }

  /**
   * Given row position, calculate the top margin with current screen size
   */
  private int getCurvedMarginTop(int position) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);

    // Example with width 1080 px: position 2 gives row 1, r = 1080 and 1080 - sqrt(1080² - 360²) ≈
    // 61. Position 5 gives row 2, r = 2160 and ≈ 30. Either is raised to negativeMargin if
    // smaller.
    int row = (int) Math.ceil(position / 3.0);
    double r = row * size.x;
    return Math.max((int) (r - Math.sqrt(r * r - (size.x / 3.0) * (size.x / 3.0))), negativeMargin);
  }

  /**
   * Return the header plus nearby people, and the divider plus contacts when there are contacts
   *
   * @return Int size
   */
  @Override
  public int getItemCount() {
    // Without contacts the divider is dropped too, so 3 nearby give 4 items.
    return (contacts.size() == 0)? nearby.size() + 1: nearby.size() + contacts.size() + 2;
  }

  /**
   * Callback given nearby data
   *
   * @param participant Input participant
   * @param state User state
   */
  public void bind(KKTeltetro participant, MomentsAPI.ParticipantState state) {
    // Duplicates, judged by equals, are ignored, and their state is not updated.
    if (!nearby.contains(participant)) {
      nearby.add(participant);
      nearbyState.put(participant.getAccountID(), state);
      this.notifyDataSetChanged();
    }
  }

  /**
   * Retrieve nearby people based on the name
   *
   * @param text Search key
   * @return A list of found people
   */
  public List searchNearbyPeople(String text) {
    // A new index is built from the current nearby list on every search.
    KKSearchIndex index = new KKSearchIndex();
    index.addParticipants(nearby);
    return index.performSearch(text);
  }

  /**
   * Callback given contact data
   *
   * @param data Lazy list of contact
   */
  public void bind(KKContactsLazyList data) {
    contacts = data;
    this.notifyDataSetChanged();
  }

  /**
   * The over-ride method to get the view type for the position
   *
   * @param position Int position
   * @return Int view type of the list item
   */
  @Override
  public int getItemViewType(int position) {
    return position == 0 ? NEARBY_HEADER
        : position <= nearby.size() ? NEARBY_PEOPLE
        : position == nearby.size() + 1 ? NEARBY_DIVIDER
        : NEARBY_CONTACT;
  }

  /**
   * The over-ride method to inflate the view holder based on different view type
   *
   * @param parent ViewGroup parent
   * @param type Int view type
   * @return {@link RecyclerView.ViewHolder}
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    // An unknown type returns a null holder.
    RecyclerView.ViewHolder holder = null;
    View v;
    switch (type) {
      case NEARBY_HEADER:
        // With a null parent, the layout root's own layout params are not applied; people tiles
        // get theirs in setMarginTop.
        v = LayoutInflater.from(context).inflate(R.layout.nearby_recycler_view_header, null);
        holder = new NearbyRecyclerAdapter.NearbyHeaderViewHolder(this, v);
        break;
      case NEARBY_PEOPLE:
        v = LayoutInflater.from(context).inflate(R.layout.component_tile_nearby, null);
        holder = new NearbyRecyclerAdapter.NearbyPeopleViewHolder(this, v);
        break;
      case NEARBY_DIVIDER:
        v = LayoutInflater.from(context).inflate(R.layout.nearby_recycler_view_section_divider, null);
        holder = new NearbyRecyclerAdapter.DividerViewHolder(this, v);
        break;
      case NEARBY_CONTACT:
        v = LayoutInflater.from(context).inflate(R.layout.component_contact_recycler_view_item, null);
        holder = new NearbyRecyclerAdapter.NearbyContactViewHolder(this, v);
        break;
    }
    return holder;
  }

  /**
   * Get selected contact based on item view position
   *
   * @param position Item view select index
   * @return {@link KKTeltetro} selected contact
   */
  public KKTeltetro getContact(int position) {
    return (KKTeltetro) contacts.get(getContactIndex(position));
  }

  /**
   * Initiate the expansion operation on contact lazy list
   *
   */
  public void expandContactList() {
    contacts.expand(1000, new NotifyNearbyCallback(this, context));
  }

  /**
   * Initiate search on contact lazy list
   *
   * @param search Search string
   * @param reporter Passed on to the contact search
   */
  public void searchContact(String search, ErrorReporter reporter) {
    contacts.performSearch(search, reporter);
  }

  /**
   * Mark the empty view to be shown when nobody is nearby
   *
   */
  public void checkIfNearbyEmpty() {
    if (nearby.size() == 0) {
      showEmpty = true;
    }
    // Notifies even when nothing changed, so the header rebinds and reads showEmpty.
    this.notifyDataSetChanged();
  }

  public static class DividerViewHolder extends RecyclerView.ViewHolder {

    final NearbyRecyclerAdapter adapter;

    /**
     * The divider carries no data; it only keeps a reference to the adapter.
     */
    public DividerViewHolder(NearbyRecyclerAdapter adapter, View v) {
      super(v);
      this.adapter = adapter;
    }
  }

  public static class NearbyContactViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.nearby_contact_name)
    TextView contactName;

    @InjectView(R.id.nearby_contact_number)
    TextView contactNumber;

    @InjectView(R.id.contact_item_check_box)
    ImageView checkCircle;

    final NearbyRecyclerAdapter adapter;

    public NearbyContactViewHolder(NearbyRecyclerAdapter adapter, View v) {
      super(v);
      this.adapter = adapter;
      ButterKnife.inject(this, v);
    }


    public void bind(KKTeltetro participant) {
      String phoneNumber;

      // A null participant leaves the views as they were last bound.
      if (participant == null) {
        return;
      }

      contactName.setText(participant.getFullName());
      // A positive account ID shows a label in place of the phone number.
      if (participant.getAccountID() > 0) {
        contactNumber.setText(R.string.label_knock_knock_contact);
      } else {
        // A missing phone number, or a null formatted result, shows as empty text.
        phoneNumber = (participant.getPhoneNumber() == null)? null : NormalizationUtils.formatInternational(participant.getPhoneNumber());
        contactNumber.setText(phoneNumber == null? "" : phoneNumber);
      }

      // The checked state comes from the adapter's contact selection, keyed by this KKTeltetro.
      setSelected(adapter.selectedContacts.containsKey(participant));
    }

    public void setSelected(boolean isSelected) {
      int resource = isSelected? R.drawable.ic_joined_selected: R.drawable.ic_not_joined_24;
      checkCircle.setImageResource(resource);
    }
  }

  /**
   * The view holder for nearby header
   */
  public static class NearbyHeaderViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.ripple_circle)
    ImageView rippleCircle;

    @InjectView(R.id.nearby_user_profile_circle)
    RoundedProfileView userProfileView;

    @InjectView(R.id.nearby_empty_view)
    ImageView emptyView;

    final NearbyRecyclerAdapter adapter;

    public NearbyHeaderViewHolder(NearbyRecyclerAdapter adapter, View v) {
      super(v);
      this.adapter = adapter;
      ButterKnife.inject(this, v);
      // Runs once per created holder, not once per bind, so rebinds repeat neither the animation
      // start nor the profile fetch.
      setupRippleAnimationForProfile();
    }


    public void showEmptyView() {
      // Never hides the view; hideEmptyView does that.
      if (adapter.showEmpty) {
        emptyView.setVisibility(View.VISIBLE);
      }
    }


    public void hideEmptyView() {
      emptyView.setVisibility(View.GONE);
    }


    private void setupRippleAnimationForProfile() {
      Drawable drawable = rippleCircle.getDrawable();
      // Only animated drawables are started; others stay static.
      if (drawable instanceof Animatable) {
        ((Animatable) drawable).start();
      }

      // Set the user's name and profile when it is fetched.
      TeltetroAPI.getInstance().fetchCurrentUser(new HeaderProfileCallback(this, adapter.context));
    }
  }

  public static class NearbyPeopleViewHolder extends RecyclerView.ViewHolder {

    final NearbyRecyclerAdapter adapter;

    public NearbyPeopleViewHolder(NearbyRecyclerAdapter adapter, View v) {
      super(v);
      this.adapter = adapter;
    }

    /**
     * Assumes the inflated tile root is a NearbyTile; any other root makes this cast throw.
     */
    public void setTeltetro(KKTeltetro mchnt, MomentsAPI.ParticipantState state) {
      ((NearbyTile) itemView).setTeltetro(mchnt, state);
    }
  }
}

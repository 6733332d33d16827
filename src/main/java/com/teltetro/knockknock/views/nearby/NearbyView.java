/*
 * Shows a screen where the user picks people (nearby users, contacts or a typed phone number) as
 * tokens in a search field, names the group and starts a group chat with them. The constructor
 * gets the presenter from the Dagger component. Attaching binds the views, builds the nearby grid,
 * the search field and the result list, and hands the view to the presenter. Detaching saves the
 * tokens, drops the view and removes the text watchers. Typing swaps the grid for a result list
 * built from phone, nearby and contact matches. The presenter drives the rest through the bind and
 * set methods and the loading and ready toggles.
 */
package com.teltetro.knockknock.views.nearby;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKContactsLazyList;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.BackPressHandler;
import com.teltetro.knockknock.flow.path.NearbyPath;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.utils.NameUtils;
import com.teltetro.knockknock.views.component.RecyclerItemClickListener;
import com.tokenautocomplete.TokenCompleteTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NearbyView extends RelativeLayout implements BackPressHandler {

    /**
     * Passed to setTokenLimit, so the search field accepts at most 25 selected people for one
     * group.
     */
    private static final int MAX_GROUP_SIZE = 25;

    @InjectView(R.id.nearby_top_bar)
    View topBar;

    @InjectView(R.id.nearby_recycler_view)
    RecyclerView nearbyRecyclerView;

    @InjectView(R.id.start_chat_button)
    RelativeLayout startChatButton;

    @InjectView(R.id.nearby_search_text)
    NearbySearchView searchTextView;

    @InjectView(R.id.nearby_search_results)
    RecyclerView searchResultRecyclerView;

    @InjectView(R.id.nearby_spinner)
    FrameLayout spinner;

    @InjectView(R.id.nearby_edit_group_name)
    EditText groupName;

    /**
     * Created only in setupNearbyRecyclerView during attach, so the search and bind methods need
     * the view to have been attached first.
     */
    NearbyRecyclerAdapter nearbyAdapter;

    SearchRecyclerAdapter searchAdapter;

    /**
     * Filled in the constructor through the Dagger component; in edit mode injection is skipped
     * and this stays null.
     */
    @Inject
    NearbyPresenter nearbyPresenter;
    /**
     * Both watchers are kept in fields so onDetachedFromWindow can remove the exact instances that
     * were added.
     */
    TextWatcher groupNameWatcher;
    TextWatcher searchTextWatcher;

    public NearbyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The component taken from the context must be a Nearby.Component, or this cast throws.
        if (!isInEditMode())
            ((Nearby.Component) DaggerService.getDaggerComponent(context)).inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Views must be bound first, because every setup call below reads the injected fields.
            ButterKnife.inject(this);
            // Creates nearbyAdapter and gives it to the presenter before takeView is called
            // further down.
            setupNearbyRecyclerView();
            setupSearchTextView();
            setupSearchRecyclerView();
            setupCustomSystemWidget();
            setupSpinnerBlockInteraction();
            setupGroupNameEditText();
            // The start button stays disabled until setNearbyReady enables it.
            startChatButton.setEnabled(false);
            nearbyPresenter.takeView(this);
            displayEnableContactsDialog();
            checkIfNearbyEmpty();
        }
    }

    private void checkIfNearbyEmpty() {
        Handler handler = new Handler();
        // Posts a single check to the current thread's looper, delayed by 15 × 1000 = 15000 ms.
        handler.postDelayed(new NearbyEmptyCheckRunnable(this), DateUtils.SECOND_IN_MILLIS * 15);
    }

    private void setupGroupNameEditText() {
        // Pencil symbol in front of the hint text
        String groupNamePlaceholder = "\u270F " + getContext().getString(R.string.group_name);
        groupName.setHint(groupNamePlaceholder);
        groupName.addTextChangedListener(groupNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Every edit sends the whole current name to the presenter, including edits made
                // by setGroupName.
                nearbyPresenter.setGroupName(groupName.getText().toString());
            }

        });
    }


    private void setupSpinnerBlockInteraction() {
        // The spinner overlay gets its own touch listener, installed once on attach.
        spinner.setOnTouchListener(new ConsumeTouchListener(this));
    }

    private void setupSearchRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        searchAdapter = new SearchRecyclerAdapter(getContext());
        searchResultRecyclerView.setLayoutManager(layoutManager);
        searchResultRecyclerView.setAdapter(searchAdapter);
        // Taps on result rows reach SearchItemClickListener through RecyclerItemClickListener,
        // which also receives the list itself.
        searchResultRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), searchResultRecyclerView, new SearchItemClickListener(this)));
    }

    private void setupSearchTextView() {
        List<SearchItem> people = new ArrayList<>();
        NearbySearchViewAdapter adapter = new NearbySearchViewAdapter(getContext(), R.layout.component_nearby_search_view_item, people);
        searchTextView.setAdapter(adapter);
        searchTextView.setTokenizer(new NearbySearchView.CommaTokenizer());
        searchTextView.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.None);
        searchTextView.allowCollapse(false);
        searchTextView.setTokenLimit(MAX_GROUP_SIZE);
        searchTextView.addTextChangedListener(searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Runs on every change and searches only what is typed after the prefix and the
                // last token.
                performSearch(searchTextView.getSearchText());
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }

        });
        String prefixStr = getContext().getString(R.string.nearby_search_prefix);
        // The prefix is set only while the field is empty.
        if (searchTextView.getText().length() == 0) {
            searchTextView.setPrefix(prefixStr);
        }
        // Token add and remove events from the field are handled by SearchTokenListener.
        searchTextView.setTokenListener(new SearchTokenListener(this));
    }

    /**
     * Picks a mode from the query. If the query equals the hint text, or is blank after trimming
     * (for example "   "), the nearby grid is shown. Any other query hides the grid and fills one
     * list, in order, with a phone section, then nearby matches, then contact matches.
     */
    final void performSearch(String query) {
        List<SearchItem> searchItems = new ArrayList<>();
        if (query.equals(getResources().getString(R.string.nearby_search_hint_text))) {
            showNearbyRecyclerView();
        } else if (query.trim().length() > 0) {
            nearbyRecyclerView.setVisibility(GONE);
            searchResultRecyclerView.setVisibility(VISIBLE);
            // All three steps append to the same searchItems list, so the section order in the
            // results follows this call order.
            addByPhone(query, searchItems);
            searchNearby(query, searchItems);
            searchContacts(query, searchItems);
        } else {
            showNearbyRecyclerView();
        }
    }

    private void addByPhone(String query, List<SearchItem> searchItems) {
        String sanitizedPhone = NormalizationUtils.stripToDialable(query);
        // A phone entry is offered only when stripToDialable leaves at least one character;
        // otherwise nothing is added here.
        if (sanitizedPhone.length() > 0) {
            SearchItem section = new SearchItem(SearchItem.SECTION_TITLE, getContext().getString(R.string.add_by_number));
            searchItems.add(section);
            KKTeltetro phone = new KKTeltetro();
            phone.setPhoneNumber(sanitizedPhone);
            SearchItem sPhone = new SearchItem(SearchItem.PHONE, phone);
            searchItems.add(sPhone);

            // The adapter gets the same list object that the later search steps keep appending to.
            searchAdapter.setSearchItems(searchItems);
        }
    }

    private void searchNearby(String query, List<SearchItem> searchItems) {
        List<KKTeltetro> nearbyPeople = nearbyAdapter.searchNearbyPeople(query);
        // A null or empty match list adds no section, and the adapter is not updated by this step.
        if (nearbyPeople != null && nearbyPeople.size() > 0) {
            SearchItem section = new SearchItem(SearchItem.SECTION_TITLE, getContext().getString(R.string.nearby));
            searchItems.add(section);
            for (KKTeltetro teltetro : nearbyPeople) {
                SearchItem nearby = new SearchItem(SearchItem.NEARBY, teltetro);
                searchItems.add(nearby);
            }
            searchAdapter.setSearchItems(searchItems);

        }
    }


    private void searchContacts(String query, List<SearchItem> searchItems) {
        // Contact matches are added by ContactsSearchCallback, which receives the shared
        // searchItems list.
        nearbyAdapter.searchContact(query, new ContactsSearchCallback(this, this, searchItems));
    }

    private void showNearbyRecyclerView() {
        nearbyRecyclerView.setVisibility(VISIBLE);
        searchResultRecyclerView.setVisibility(GONE);
    }

    private void setupNearbyRecyclerView() {
        nearbyAdapter = new NearbyRecyclerAdapter(getContext());
        nearbyPresenter.setAdapterListener(nearbyAdapter);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new NearbyGridLayoutSpanSizeLookup(nearbyAdapter);
        // Three columns; the width of each item in spans comes from the lookup built on the
        // adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        nearbyRecyclerView.setLayoutManager(layoutManager);
        nearbyRecyclerView.setAdapter(nearbyAdapter);
        // Turns off nested scrolling for this list.
        nearbyRecyclerView.setNestedScrollingEnabled(false);
        nearbyRecyclerView.setHasFixedSize(false);
        RecyclerItemClickListener nearbyItemClickListener = new RecyclerItemClickListener(getContext(), nearbyRecyclerView, new NearbyItemClickListener(this));
        nearbyRecyclerView.addOnItemTouchListener(nearbyItemClickListener);
        nearbyRecyclerView.addOnScrollListener(new NearbyScrollListener(this, layoutManager));
    }

    /**
     * The adapter's current selected state at the position decides the action. A selected contact
     * has its token looked up with findSearchItem and removed; an unselected one gets a CONTACT
     * token labelled with its formatted name.
     */
    final void updateSearchViewFromContact(int position) {
        KKTeltetro teltetro = nearbyAdapter.getContact(position);
        if (nearbyAdapter.isSelected(position)) {
            SearchItem item = searchTextView.findSearchItem(teltetro);
            searchTextView.removeObject(item);
        } else {
            SearchItem item = new SearchItem(SearchItem.CONTACT, teltetro);
            searchTextView.addObject(item, NameUtils.formatName(teltetro));
        }
    }

    /**
     * Works the same way as updateSearchViewFromContact, but it takes the person from
     * getTeltetroForPosition and adds NEARBY tokens.
     */
    final void updateSearchViewFromNearby(int position) {
        KKTeltetro teltetro = nearbyAdapter.getTeltetroForPosition(position);
        if (nearbyAdapter.isSelected(position)) {
            SearchItem item = searchTextView.findSearchItem(teltetro);
            searchTextView.removeObject(item);
        } else {
            SearchItem item = new SearchItem(SearchItem.NEARBY, teltetro);
            searchTextView.addObject(item, NameUtils.formatName(teltetro));
        }
    }

    private void setupCustomSystemWidget() {
        // Adds a status bar background and a navigation bar background, then adds margins so the
        // top bar, start button and both lists clear the system bars.
        LayoutUtils.addDarkStatusBarBackground(this, LayoutUtils.createStatusBarParams(this));
        LayoutUtils.addStatusBarMargin(topBar);
        LayoutUtils.addGradientNavigationBackground(this, LayoutUtils.createNavigationBarParams(this));
        LayoutUtils.addNavigationBarMargin(startChatButton);
        LayoutUtils.addNavigationBarMargin(searchResultRecyclerView);
        LayoutUtils.addNavigationBarMargin(nearbyRecyclerView);
    }


    @Override
    protected void onDetachedFromWindow() {
        if (!isInEditMode()) {
            // Tokens are saved first, while the presenter still holds this view, and then the view
            // is dropped and the listeners are unregistered.
            nearbyPresenter.saveSearchItems();
            nearbyPresenter.dropView(this);
            nearbyPresenter.unregisterListeners();
            groupName.removeTextChangedListener(groupNameWatcher);
            searchTextView.removeTextChangedListener(searchTextWatcher);
        }
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.btn_nearby_close)
    void onCloseCapturePressed() {
        nearbyPresenter.closeWithReveal();
    }

    @Override
    public boolean onBackPressed() {
        nearbyPresenter.closeWithReveal();
        // Returning true marks the back press as handled; closing is left to the presenter, as
        // with the close button.
        return true;
    }

    public void bindNearby(KKTeltetro teltetro, MomentsAPI.ParticipantState participantState) {
        // A null teltetro is ignored and never sent to the presenter.
        if (teltetro == null) return;
        nearbyPresenter.sendTeltetro(teltetro);
        nearbyAdapter.bind(teltetro, participantState);
    }

    public void bindPathData(NearbyPath path) {
        nearbyAdapter.bindPathData(path);
    }

    public void bindContact(KKContactsLazyList contactsLazyList) {
        // An empty contacts list is ignored, and the adapter keeps whatever it had before.
        if (contactsLazyList.size() > 0) {
            nearbyAdapter.bind(contactsLazyList);
        }
    }

    private void displayEnableContactsDialog() {
        nearbyPresenter.askEnableMutual(getContext());
    }

    /**
     * Each item needs a teltetro for its token label. Items built with a title only have none.
     */
    public void setSearchItems(List<SearchItem> searchItems) {
        for (SearchItem item : searchItems) {
            // Each token's label is the formatted name of the item's teltetro.
            searchTextView.addObject(item, NameUtils.formatName(item.getTeltetro()));
        }
    }

    public List getSearchItems() {
        // Returns the objects currently held as tokens in the search field.
        return searchTextView.getObjects();
    }


    @OnClick(R.id.start_chat_button)
    public void startChat() {
        // The spinner is shown and the button disabled before the chat request, so the button
        // can't be pressed again until setNearbyReady.
        setNearbyLoading();
        nearbyPresenter.startGroupChat(searchTextView.getObjects());
    }

    public void setNearbyLoading() {
        spinner.setVisibility(VISIBLE);
        startChatButton.setEnabled(false);
    }

    public void setNearbyReady() {
        spinner.setVisibility(GONE);
        startChatButton.setEnabled(true);
    }

    public void setGroupName(String groupName) {
        // setText triggers groupNameWatcher, so the same name is passed back to the presenter.
        this.groupName.setText(groupName);
    }
}

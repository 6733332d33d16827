/*
 * Drives the nearby screen: when the view loads it subscribes to moment search, asks the server
 * for contacts and the contacts-upload setting, and copies the current NearbyPath's pending items
 * and query into the view. Callbacks such as StartChatListener, ContactsLoadCallback and
 * MutualFriendCallback hold the presenter and reach the view through view(), while the injected
 * managers carry the search and mutuals state. Starting a group chat registers each chosen
 * teltetro with the participant provider and hands the list and group name to the moment manager.
 * unregisterListeners undoes what registerListeners and setAdapterListener set up.
 */
package com.teltetro.knockknock.views.nearby;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.creation.MomentListener;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.flow.path.MessagesPath;
import com.teltetro.knockknock.flow.path.NearbyPath;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.utils.MutualsListener;
import com.teltetro.knockknock.utils.MutualsManager;
import com.teltetro.knockknock.utils.PreferencesUtils;
import com.teltetro.knockknock.utils.RevealAnimations;
import com.calroto.atlas.LayerCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mortar.ViewPresenter;
import timber.log.Timber;

class NearbyPresenter extends ViewPresenter<NearbyView> {
    @Inject
    KnockKnockApplication application;
    @Inject
    KnockKnockActivity activity;
    @Inject
    LayerCache layerCache;
    @Inject
    TeltetroParticipantProvider participantProvider;
    @Inject
    LayerChatManager chatManager;
    /**
     * MomentManager that receives swizzlerListener, runs the search started in registerListeners
     * and creates moments in startGroupChat.
     */
    @Inject
    MomentManager swizzler;
    /**
     * Holds the MutualsManager (not a MomentManager): it takes the adapter listener, answers
     * requestMutuals and has its polling stopped in unregisterListeners.
     */
    @Inject
    MutualsManager momentManager;
    /**
     * Set once by closeWithReveal and never cleared in this class, so at most one reveal animation
     * runs per presenter instance.
     */
    private boolean started = false;
    /**
     * Created with the presenter so the same object is passed to addListener in registerListeners
     * and to removeListener in unregisterListeners.
     */
    private MomentListener swizzlerListener = new StartChatListener(this);
    /**
     * Null until setAdapterListener runs; replaced, not added to, on later calls.
     */
    private MutualsListener adapterListener;
    /**
     * Stays null until setGroupName is called. startGroupChat sends "" in that case.
     */
    private String groupName;

    /**
     * Perform animation on ui element;
     */
    public void closeWithReveal() {
        // A second call finds started already true and returns without creating another animation,
        // so repeated taps cannot start a second reveal.
        if (!started) {
            started = true;

            // createAnimator returns an animator, which this call starts. AnimationEndListener runs
            // when it finishes.
            RevealAnimations.createAnimator(application
                    , getView()
                    , new AnimationEndListener(this))
                    .start();
        }
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        Timber.i("onLoad()");
        // Registration comes first so updates from the search reach swizzlerListener from the
        // start; the two server requests follow and report through their callbacks.
        registerListeners();
        checkMutualFriend();
        loadContacts();
        // These three read the current NearbyPath and each does nothing if that path is null.
        bindPathData();
        bindSearchItems();
        bindGroupName();

    }

    /**
     * Bind items for searching;
     */
    private void bindSearchItems() {
        NearbyPath nearbyPath = getPath();
        if (nearbyPath != null) {
            // Restores what saveSearchItems last stored on the path, so the selection shown
            // matches the one saved before the view was reloaded.
            List<SearchItem> searchItems = nearbyPath.getPending();
            getView().setSearchItems(searchItems);
        }
    }

    /**
     * Bind path data and display it on ui elements
     */
    private void bindPathData() {
        NearbyPath nearbyPath = getPath();
        if (nearbyPath != null) {
            getView().bindPathData(nearbyPath);
        }
    }

    /**
     * Register the moment listener and start searching;
     */
    public void registerListeners() {
        // The listener is added before startSearch so events raised as the search starts are not
        // lost.
        swizzler.addListener(swizzlerListener);
        swizzler.startSearch();
    }

    /**
     * Load contacts from server;
     */
    private void loadContacts() {
        // The callback captures the view current at call time; on success it binds the returned
        // contact list to the view.
        TeltetroAPI.getInstance().loadContacts(1000, new ContactsLoadCallback(this, getView()));
    }

    /**
     * Check if is mutual;
     */
    public void checkMutualFriend() {
        // The contacts-upload-enabled flag serves as the mutual check; MutualFriendCallback treats
        // false as not mutual.
        TeltetroAPI.getInstance().fetchContactsUploadEnabled(new MutualFriendCallback(this));
    }

    final void onNotMutual() {

    }

    public void saveSearchItems() {
        // Expects the current path to be a non-null NearbyPath, since the result of getPath is
        // used directly here.
        getPath()
                .setPending(
                        getView()
                                .getSearchItems()
                );
    }


    public void unregisterListeners() {
        // Undoes the registrations in pairs: each listener is removed before the work it listens
        // to is stopped.
        swizzler.removeListener(swizzlerListener);
        swizzler.stopSearch();
        momentManager.removeListener(adapterListener);
        momentManager.stopPolling();
    }

    /**
     * Hands the teltetro to the MutualsManager; this method returns nothing and updates no view
     * itself.
     */
    public void sendTeltetro(KKTeltetro kkTeltetro) {
        momentManager.requestMutuals(kkTeltetro);
    }

    void openMoment(KKMoment moment) {
        String identifier = moment.getLayerIdentifier();
        // The moment's Layer identifier is parsed as the conversation URI, so it must be a URI
        // string; the URI and the moment together build the MessagesPath.
        Uri conversationId = Uri.parse(identifier);
        MessagesPath messagesPath = new MessagesPath(conversationId, moment);
        KnockKnockNavigator.replace(getView(), messagesPath);
    }

    /**
     * Start group chat;
     *
     * @param items
     */
    public void startGroupChat(List<SearchItem> items) {
        List<KKTeltetro> participants = new ArrayList<>();
        // Each item's teltetro goes into the moment's list and is also registered with the
        // participant provider. An empty list starts a moment with no participants.
        for (SearchItem searchItem : items) {
            participants.add(searchItem.getTeltetro());
            participantProvider.addParticipant(activity, searchItem.getTeltetro());
        }

        String groupNames = groupName != null ? groupName : "";

        // Participants are registered with the provider before the moment starts, so they are
        // known there when StartChatListener receives the moment's events.
        swizzler.startMoment(groupNames, participants);
    }

    /**
     * Replace the mutuals listener with one that refreshes the adapter;
     *
     * @param adapter
     */
    public void setAdapterListener(NearbyRecyclerAdapter adapter) {
        // Removing the old listener first keeps a single adapter listener registered, so a
        // replaced adapter stops being refreshed.
        if (adapterListener != null) {
            momentManager.removeListener(adapterListener);
        }
        adapterListener = new AdapterListener(this, adapter);
        momentManager.addListener(adapterListener);
    }

    public void askEnableMutual(Context context) {
        // The stored "should_not_ask_enable_mutual" flag is read with the view's context, then
        // passed along with the caller's context to ContactsUploadCallback.
        boolean alertMutual = PreferencesUtils.getBoolean(getView().getContext(), "should_not_ask_enable_mutual");
        TeltetroAPI.getInstance().fetchContactsUploadEnabled(new ContactsUploadCallback(this, context, alertMutual));
    }

    /**
     * Set group name;
     *
     * @param name
     */
    public void setGroupName(String name) {
        // The name goes to both the field, used by startGroupChat, and the path's query, which
        // bindGroupName reads back on the next load.
        groupName = name;
        NearbyPath nearbyPath = getPath();
        if (nearbyPath != null) {
            nearbyPath.setQuery(groupName);
        }
    }

    /**
     * Bind group name;
     */
    public void bindGroupName() {
        NearbyPath nearbyPath = getPath();
        if (nearbyPath != null) {
            // The query stored by setGroupName is shown again in the view.
            String name = nearbyPath.getQuery();
            getView().setGroupName(name);
        }
    }

    public NearbyPath getPath() {
        // The cast throws ClassCastException if the current path is not a NearbyPath, and a null
        // current path simply returns null.
        return (NearbyPath) KnockKnockNavigator.currentPath(getView());
    }

    // Mortar's getView() is protected; this presenter's callbacks reach the view through here.
    NearbyView view() {
        return getView();
    }
}

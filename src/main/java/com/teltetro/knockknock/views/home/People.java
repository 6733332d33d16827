/*
 * Defines the People screen's Dagger component and its Mortar presenter. The presenter fetches the
 * known participants whenever its view loads and can then grow the resulting lazy list on request.
 * The list's scroll position is stored on the home path owned by Home.HomePresenter, so it is
 * saved there and read back when the list is restored. Profile, chat and participant actions go to
 * the navigator, the moments API and the participant provider, and fetch results come back through
 * callback objects that receive this presenter and the view current at the time of the call.
 */
package com.teltetro.knockknock.views.home;

import android.os.Bundle;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKPeopleLazyList;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.path.HomeMainPath;
import com.teltetro.knockknock.flow.path.ProfilePath;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.utils.ConversationHelper;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayerChatManager;

import mortar.ViewPresenter;

/**
 * Holds the People screen's component and presenter.
 */
public class People {

    /**
     * Extending Home.Component means this component can also inject everything Home.Component can.
     */
    public interface Component extends Home.Component
    {
      //View injects
      public void inject(PeopleView view);
    }

    /**
     * Logic and Behavior to Fetch and Display Data for UI
     */
    public static class PeoplePresenter extends ViewPresenter<PeopleView> {

      /**
       * Passed to expand when the whole list is wanted; expandPeopleListToPosition passes the
       * target position instead.
       */
      private static final int MAX_PEOPLE_FETCH = 1000;

      KnockKnockActivity activity;

      Home.HomePresenter homePresenter;

      TeltetroParticipantProvider participantProvider;

      LayerChatManager layerAccountManager;

      HistoryDataProvider historyDataProvider;

      /**
       * Starts null and is not assigned anywhere in this class, yet both expand methods call
       * methods on it, so they must only run after it has been set.
       */
      KKPeopleLazyList people = null;

      /**
       * The factory in this package calls this constructor and then injects the fields.
       */
      PeoplePresenter() {
      }

      @Override
      protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // Every load fetches again, so each time the view loads it gets a fresh list.
        updatePeople();
      }

      public void restorePeopleListPosition() {
        // The offset is read from the home path that savePeopleListPosition writes, so a saved
        // position outlives this presenter's view.
        int offset = getHomePath().getPosition();
        PeopleView view = getView();
        view.restorePeopleListPosition(offset);
      }

      private HomeMainPath getHomePath() {
        return homePresenter.getPath();
      }

      protected void goToHome() {
        homePresenter.goHome();
      }

      public KKPeopleLazyList getPeople() {
        return people;
      }

      public void openProfile(final KKTeltetro teltetro) {
        KnockKnockNavigator.push(getView(), new ProfilePath(teltetro));
      }

      public void addParticipant(final KKTeltetro teltetro) {
        participantProvider.addParticipant(activity, teltetro);
      }

      // Creates a moment with this teltetro; the chat continues in the callback
      public void chatWithMessageId(final KKTeltetro teltetro) {
        // The helper is created first so that the same instance goes to both the API call and its
        // callback.
        final ConversationHelper conversationHelper = layerAccountManager.createChatDelegate();
        MomentsAPI.getInstance().createMomentForTeltetro(teltetro, conversationHelper, new ConversationCallback(this, conversationHelper, teltetro));
      }

      // Refresh the People List
      public void updatePeople() {
        // Passes true on every refresh; the callback captures the view as it is now, not whatever
        // view is attached when the result arrives.
        historyDataProvider.getKnownParticipants(true, new PeopleListFetchCallback(this, getView()));
      }

      public void expandPeopleList() {
        // Passes MAX_PEOPLE_FETCH, which is 1000, as the expand argument.
        people.expand(MAX_PEOPLE_FETCH, new PeopleUpdateCallback(this, getView()));
      }

      public void expandPeopleListToPosition(int position) {
        // The target position serves as the expand argument and is also given to the callback,
        // together with the current view.
        people.expand(position, new RestorePositionCallback(this, getView(), position));
      }

      public void savePeopleListPosition(int position) {
        HomeMainPath path = getHomePath();
        path.setPosition(position);
      }

      // Mortar's getView() is protected; this presenter's callbacks reach the view through here.
      PeopleView view() {
        return getView();
      }
    }
}

/*
 * Holds the profile screen's Dagger component, which injects ProfileView, and its Mortar
 * presenter. On load the presenter reads the contact from the current ProfilePath and fetches
 * contact info when the contact has none. It then runs finishSetup: the signed-in user is bound at
 * once, and other contacts need a participant state, taken from the path or fetched first. bind
 * fills the view, sets up the edit button and requests mutual friends. Knock, message, share,
 * add-account and edit actions go through API singletons, with callbacks that receive this
 * presenter.
 */
package com.teltetro.knockknock.views.profile;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.teltetro.core.apis.ContactInfoAPI;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.path.EditProfilePath;
import com.teltetro.knockknock.flow.path.ProfilePath;
import com.teltetro.knockknock.utils.ContactChangeListener;
import com.teltetro.knockknock.utils.ContactUpdateNotifier;
import com.teltetro.knockknock.utils.ConversationHelper;
import com.teltetro.knockknock.utils.DialogUtils;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;

import mortar.ViewPresenter;
import timber.log.Timber;

/**
 * The profile screen: its component and its presenter.
 */
public class Profile {

  public interface Component extends ActivityComponent {
    void inject(ProfileView view);
  }

  public static class Presenter extends ViewPresenter {
    /**
     * A single listener instance is kept, so the add in goToEditView and the remove in cleanup
     * refer to the same object.
     */
    private final ContactChangeListener mListener = new FetchOnSuccessListener(this);

    KnockKnockActivity mActivity;
    TeltetroParticipantProvider mParticipantProvider;
    LayerChatManager mLayerAccountManager;
    KKTeltetro mContact;
    private ProfileView profileView;
    MomentsAPI.ParticipantState mParticipantState;
    Dialog mDismissDialog;

    /**
     * The constructor is package-private; instances come from Profile$Presenter_Factory.
     */
    Presenter() {}

    @Override protected void onLoad(final Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      // The cast assumes the current path is a ProfilePath. The contact it carries may be null.
      mContact = ((ProfilePath) KnockKnockNavigator.currentPath((View) getView())).getTeltetro();
      profileView = (ProfileView) getView();
      // Contact info is fetched only for a non-null contact whose info list is null or empty.
      // Every other case, including a null contact, goes straight to finishSetup.
      if (mContact != null && (mContact.getContactInfos() == null || mContact.getContactInfos().isEmpty())) {
        ContactInfoAPI.getInstance().fetchContactInfo(mContact, new ContactInfoFetchCallback(this, profileView));
      } else {
        finishSetup();
      }
    }

    void fetchContributor() {
      final ProfileView profileView = (ProfileView) getView();
      TeltetroAPI.getInstance().fetchCurrentUser(new MeTeltetroCallback(this, profileView, profileView));
    }

    void goBack() {
      cleanup();
      Timber.d("Go back to Home View");
      KnockKnockNavigator.goBack((View) getView());
    }

    final void finishSetup() {
      // The signed-in user's own profile needs no participant state.
      if (TeltetroAPI.getInstance().isSelf(mContact)) {
        bind();
      } else {
        // The path's participant state is used when present; it is fetched only when the path has
        // none.
        mParticipantState = ((ProfilePath) KnockKnockNavigator.currentPath((View) getView())).getParticipantState();
        if (mParticipantState == null) {
          MomentsAPI.getInstance()
              .fetchParticipantState(mContact.getAccountID(),
                  new RelevantMomentCallback(this));
        } else {
          bind();
        }
      }
    }

    /**
     * Binds the contact first, then the edit button, then starts the mutual friends request.
     */
    final void bind() {
      ((ProfileView) getView()).bindContact();
      ((ProfileView) getView()).setupEditButton();
      getMutualFriend();
    }

    private void getMutualFriend() {
      TeltetroAPI.getInstance().fetchMutuals(mContact.getAccountID(), new MutualFriendsCallback(this));
    }

    void shareMyInfo() {
      // The contact is added to the participant provider before the share request starts.
      updateParticipantProvider();
      Context context = ((ProfileView) getView()).getContext();
      TeltetroAPI.getInstance().fetchCurrentUser(new ShareInfoConversationCallback(this, context));
    }

    void startMessage() {
      updateParticipantProvider();
      // The same helper is passed both to moment creation and to its callback.
      ConversationHelper conversationHelper = mLayerAccountManager.createChatDelegate();
      MomentsAPI.getInstance()
          .createMomentForTeltetro(mContact, conversationHelper, new ConversationMomentCallback(this, (View) getView(), conversationHelper));
    }

    private void updateParticipantProvider() {
      mParticipantProvider.addParticipant(((ProfileView) getView()).getContext(), mContact);
    }

    KKTeltetro getContact() {
      return mContact;
    }

    boolean isKnown() {
      return mParticipantState != null ? mParticipantState.isKnown() : false;
    }

    /**
     * Returns null when there is no state or no moment. Any moment that is not a REQUEST counts as
     * ACCEPTED, and only a REQUEST moment reports its own status.
     */
    KKMoment.RequestStatus getRequestStatus() {
      if (mParticipantState != null && mParticipantState.getMoment() != null) {
        return mParticipantState.getMoment().getMomentType() != KKMoment.MomentType.REQUEST ? KKMoment.RequestStatus.ACCEPTED
            : mParticipantState.getMoment().getRequestStatus();
      }
      return null;
    }

    boolean isContributor() {
      return TeltetroAPI.getInstance().isSelf(mContact);
    }

    void goToEditView() {
      ContactUpdateNotifier.addListener(mListener);
      Timber.d("Go from Profile View to EditProfile View");
      KnockKnockNavigator.replace((View) getView(), new EditProfilePath());
    }

    void cleanup() {
      ContactUpdateNotifier.removeListener(mListener);
    }

    public void onKnock(ProfileView view) {
      // The knock dialog opens only for a contact with a non-empty first name; otherwise nothing
      // happens.
      if (mContact != null && mContact.getFirstName() != null && mContact.getFirstName()
          .length() >= 1) {
        DialogUtils.showKnockToDialog(mActivity, mContact.getFirstName(), new KnockConfirmListener(this, view));
      }
    }

    public void onKnockBack() {
      DialogUtils.showKnockBackDialog(mActivity, new KnockBackConfirmListener(this));
    }

    public void onKnockDismiss() {
      // Precondition: mParticipantState and its moment must be non-null. It responds to that
      // moment's request with false.
      MomentsAPI.getInstance().respondToRequest(mParticipantState.getMoment().getIdentifier(), false, new DismissKnockCallback(this));
    }

    public boolean isContributorSent() {
      // True only when the moment's initiator equals the viewed contact. It is false when there is
      // no state or no moment.
      return mParticipantState != null && mParticipantState.getMoment() != null ? mContact.equals(
          mParticipantState.getMoment().getInitiator()) : false;
    }

    public void addAccount(Address.AddressType accountType) {
      Context context = ((ProfileView) getView()).getContext();
      DialogUtils.showAddContactDialog(context, accountType, new AddAddressListener(this, accountType, context));
    }

    public boolean isManualAdd() {
      // An account ID of 0 is what marks a contact as manually added here.
      return mContact.getAccountID() == 0;
    }

    // Mortar's getView() is protected; this presenter's callbacks reach the view through here.
    ProfileView view() {
      return (ProfileView) getView();
    }
  }
}

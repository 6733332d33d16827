/*
 * Drives the chat screen for either a conversation or an announcement. On attach, it reads the
 * current MessagesPath and asks chatManager for the announcement or conversation. Showing a
 * conversation wires the Atlas list, typing indicator and composer to it. Callback classes in this
 * package hold a reference back to the presenter and use its package-visible fields and methods,
 * such as imageProgressMap, screenSize, showConversation and view(). attach and detach must be
 * paired, because attach registers the sync listener and the ImagePicker callback and detach
 * removes them. The presenter also handles the attachment menu, contact-info sharing and analytics
 * events.
 */
package com.teltetro.knockknock.views.message;

import android.support.v7.app.AlertDialog;
import android.util.Size;
import android.view.View;

import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.chat.ContactInfoCellCreator;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.chat.WelcomeCellCreator;
import com.teltetro.knockknock.flow.path.MessagesOptionPath;
import com.teltetro.knockknock.flow.path.MessagesPath;
import com.teltetro.knockknock.flow.path.ShareInfoPath;
import com.teltetro.knockknock.utils.ImageCallback;
import com.teltetro.knockknock.utils.ImagePicker;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.calroto.atlas.Atlas;
import com.calroto.atlas.AtlasMessageComposer;
import com.calroto.atlas.AtlasMessagesList;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.listeners.LayerProgressListener;
import com.calroto.sdk.listeners.LayerSyncListener;
import com.calroto.sdk.messaging.Announcement;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import mortar.ViewPresenter;
import timber.log.Timber;

class MessagesPresenter extends ViewPresenter {

  /**
   * None of these collaborators is assigned in this class; each must be set before attach or any
   * event method runs.
   */
  TeltetroParticipantProvider participantStore;
  LayerChatManager chatManager;
  KnockKnockActivity activity;
  AnalyticsTracker logService;
  LayerClient layerClient;
  Size screenSize;

  Conversation conversation;
  Announcement announcement;
  /**
   * Raw map from image Uri to progress. ImageProgressProvider casts each value to Integer, so
   * writers must store Integer values.
   */
  HashMap imageProgressMap = new HashMap();
  /**
   * These listeners are built in field initializers with this presenter, so they exist before any
   * view is attached and are reused for every conversation shown.
   */
  private AtlasMessagesList.GetImageProgress imageProgressListener = new ImageProgressProvider(this);

  private AtlasMessagesList.FetchMapImageListener fetchMapImageListener = new MapImageFetcher(this);

  private final ImageCallback chatListener = new DeepLinkOpener(this);
  private final LayerSyncListener syncListener = new MessagesSyncListener(this);
  final LayerProgressListener progressListener = new MessagePartProgressListener(this);

  /**
   * openFromPath runs first because it needs the attached view to read the current path. The
   * ImagePicker callback and sync listener registered here are removed again in detach.
   */
  void attach() {
    openFromPath();
    ImagePicker.handlePendingImage(activity, chatListener);
    layerClient.registerSyncListener(syncListener);
  }

  void detach() {
    // Clears the active conversation URI that showConversation set, so the chat manager no longer
    // treats the conversation as open after the screen leaves.
    chatManager.clearActiveConversationUri();
    layerClient.unregisterSyncListener(syncListener);
    ImagePicker.clearCallback();
  }

  // events
  void showPhotoOptions() {
    // ShareDialogClickListener turns the clicked index back into an option with
    // AttachmentOption.fromOrdinal. The label order must therefore match the option ordinal order.
    CharSequence[] labels = AttachmentOption.getLabels(activity);
    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
    dialog.setItems(labels, new ShareDialogClickListener(this));
    dialog.show();
  }

  final void pickFromLibrary() {
    // The callback is registered before the gallery opens, so the picked image has a receiver when
    // it comes back.
    ImagePicker.handlePendingImage(activity, chatListener);
    ImagePicker.openGallery(activity);
  }

  final void takePhoto() {
    // The callback is registered before the camera opens, for the same reason as in
    // pickFromLibrary.
    ImagePicker.handlePendingImage(activity, chatListener);
    ImagePicker.openCamera(activity);
  }

  final void shareMyInfo() {
    TeltetroAPI.getInstance().fetchCurrentUser(new UserInfoCallback(this, (View) getView()));
    // The share event is logged as soon as the fetch starts, not when the user info arrives.
    logService.trackEventByResources(R.string.kMetricCategoryMessaging, R.string.kMetricActionShare, R.string.kMetricLabelMyInfo, 1f, false);
  }

  void sendShareInfo(KKTeltetro teltetro) {
    // The thread id comes from the conversation when one is loaded, and from the announcement
    // otherwise. If neither is set, nothing is pushed or logged.
    MessagesPath messagesPath = (MessagesPath) KnockKnockNavigator.currentPath((View) getView());
    String threadId = null;
    if (conversation != null) {
      threadId = conversation.getId().toString();
    } else if (announcement != null) {
      threadId = announcement.getId().toString();
    }

    if (threadId != null) {
      // The array is one slot longer than the participant list. List.toArray fills the first slots
      // and sets the slot after the last participant to null, and the next line then writes the
      // thread id there. For example, participants [a, b] with thread t give [a, b, t].
      String[] names = (String[]) conversation.getParticipants()
              .toArray(new String[conversation.getParticipants().size() + 1]);
      names[conversation.getParticipants().size()] = threadId;

      ShareInfoPath shareInfoPath = new ShareInfoPath(teltetro, MessageShareInfoHandler.class.getName(),
              names);
      KnockKnockNavigator.push((View) getView(), shareInfoPath);
      logService.trackEventByResources(R.string.kMetricCategoryMessaging, R.string.kMetricActionReceive, R.string.kMetricLabelSharedInfo, 1f, false);
    }
  }

  /**
   * Asks the server only for participant ids that participantStore does not yet know. If every id
   * is known, the conversation is shown right away. For example, with participants [a, b, c] and
   * only a known, findParticipants receives [b, c] and ParticipantsCallback continues from there.
   */
  private void fetchMissingParticipants(Conversation conversation) {
    List participants = conversation.getParticipants();
    List filteredParticipants = new ArrayList();
    for (Object participant :participants) {
      if (participantStore.getParticipant((String) participant) == null) {
        filteredParticipants.add(participant);
      }
    }

    if (filteredParticipants.size() <= 0) {
      showConversation(conversation);
    } else {
      String[] names = (String[]) filteredParticipants.toArray(new String[filteredParticipants.size()]);
      TeltetroAPI.getInstance().findParticipants(names, new ParticipantsCallback(this, (View) getView(), conversation));
    }
  }

  // presentation
  private void openFromPath() {
    // The method returns when there is no view or path, or when a conversation is already loaded,
    // so a repeated attach does not fetch the thread again.
    MessagesPath path = getMessagesPath();
    if (path == null) return;
    if (conversation != null) return;
    // A text-only path carries the announcement id in its text. Any other path opens or creates a
    // conversation from its URI and names.
    if (path.isTextOnly()) {
      String announcementId = path.getText();
      if (announcementId != null) {
        chatManager.fetchChannelAnnouncement(announcementId, new AnnouncementCallback(this, (View) getView()));
      } else {
        Timber.w("Trying to open announcement without announcement id");
      }
    } else {
      chatManager.getOrCreateConversation(path.getUri(), path.getNames(), new ConversationCallback(this, (View) getView()));
    }
  }

  /**
   * Sets up the list for a read-only announcement. The title is the sender's name, and no map,
   * progress, custom-cell, typing or composer setup is done. updateValues runs last, after the
   * announcement is set.
   */
  void showAnnouncement(final Announcement announcement) {
    LayerClient client = chatManager.getLayerClient();
    String name = announcement.getSender().getName();
    ((MessagesView) getView()).setTitle(name);

    AtlasMessagesList listView = ((MessagesView) getView()).getListView();
    listView.init(client, participantStore);
    listView.setAnnouncement(announcement);
    listView.updateValues();
  }

  /**
   * The parameter shadows the conversation field, and this method does not assign that field. A
   * deleted conversation navigates back before any view is touched.
   */
  final void showConversation(Conversation conversation) {
    if (conversation.isDeleted()) {
      ((MessagesView) getView()).goBack();
      return;
    }

    LayerClient client = chatManager.getLayerClient();
    // The title is set asynchronously by MomentTitleCallback. The active URI set here is cleared
    // again in detach.
    loadMomentTitle(conversation);
    chatManager.setActiveConversationUri(conversation.getId());

    // List
    AtlasMessagesList listView = ((MessagesView) getView()).getListView();
    listView.init(client, participantStore);
    listView.setConversation(conversation);
    listView.setFetchMapImageListener(fetchMapImageListener);
    listView.setGetImageProgress(imageProgressListener);
    // Custom cell creators are keyed by message part type. Both welcome types use
    // WelcomeCellCreator.
    listView.addCustomViewCreator("knockknock/contactinfo_v2", new ContactInfoCellCreator(((MessagesView) getView()).getContext(), chatManager));
    listView.addCustomViewCreator("knockknock/welcome", new WelcomeCellCreator());
    listView.addCustomViewCreator("knockknock/welcomev2", new WelcomeCellCreator());

    // Typing Indicator
    ((MessagesView) getView()).getTypingIndicator().init(conversation, new TypingIndicatorCallback(this));

    // Composer
    AtlasMessageComposer messageComposer = ((MessagesView) getView()).getMessageComposer();
    messageComposer.init(client, conversation);
    messageComposer.setListener(new MessageComposerListener(this, conversation));

    // The list is refreshed only after every listener and creator is attached, so the first render
    // already uses them.
    listView.updateValues();
  }

  /**
   * The moment is looked up by the conversation id as a string. MomentTitleCallback then chooses
   * between the moment title and conversationTitle.
   */
  private void loadMomentTitle(final Conversation conversation) {
    MomentsAPI.getInstance().findMomentByThreadId(conversation.getId().toString(), new MomentTitleCallback(this, (View) getView(), conversation));
  }

  void trackSentMessage(Message message) {
    // The message is recorded against the conversation field, not against a parameter. One
    // analytics event is logged per text/plain part, so a message with two text parts logs two
    // events.
    chatManager.recordSentMessage(conversation, message);
    for (MessagePart part : message.getMessageParts()) {
      if ("text/plain".equals(part.getMimeType())) {
        logService.trackEventByResources(R.string.kMetricCategoryMessaging, R.string.kMetricActionSend, R.string.kMetricLabelSendMsgText, 1f, false);
      }
    }
  }

  private MessagesPath getMessagesPath() {
    // Returns null when no view is attached, so callers must handle a missing path.
    return getView() != null ? (MessagesPath) KnockKnockNavigator.currentPath((View) getView()) : null;
  }

  void goBack() {
    // The keyboard is hidden before navigating so it does not stay open over the previous screen.
    LayoutUtils.hideKeyboard(activity);
    KnockKnockNavigator.goBack((View) getView());
  }

  /**
   * Builds a title. A non-blank "conversationName" metadata value wins. Otherwise, the short names
   * of the other participants are joined with commas. If exactly one name is collected, that
   * participant's full name is returned instead. If none is collected, the "phoneNumber" metadata
   * value is used, or an empty string when it is missing. For example, names X and Y give "X, Y".
   */
  final String conversationTitle(Conversation conversation) {
    String title = (String) conversation.getMetadata().get("conversationName");
    if (title != null && title.trim().length() > 0) return title;

    List<String> participants = conversation.getParticipants();
    String self = layerClient.getAuthenticatedUserId();
    StringBuilder sb = new StringBuilder();
    int total = 0;
    // last participant whose short name was appended
    Atlas.Participant lastNamed = null;
    for (int i = 0; i < participants.size(); i++) {
      String parId = participants.get(i);
      if (!parId.equals(self)) {
        Atlas.Participant candidate = participantStore.getParticipant(parId);
        // Participants unknown to the store are skipped, so they neither add a name nor count
        // toward total.
        if (candidate == null) continue;
        String name = candidate.getFirstLastInitial();
        if (name != null && name.length() > 0) {
          if (total > 0) sb.append(", ");
          total += 1;
          sb.append(name);
          lastNamed = candidate;
        }
      }
    }

    // lastNamed is non-null here because total only grows where lastNamed is assigned.
    if (total == 1) {
      return lastNamed.getFullName();
    } else {
      // When total is 0, the builder is still empty, so the result is only the phone number or "".
      if (total == 0) {
        String phoneNumber = (String) conversation.getMetadata().get("phoneNumber");
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
          sb.append(phoneNumber);
        }
      }
      return sb.toString();
    }
  }

  public boolean isAnnouncementPath() {
    MessagesPath path = getMessagesPath();
    // Returns false when there is no view or no path.
    return path != null ? path.isTextOnly() : false;
  }

  final void postToUiThread() {
    // ApplyStyleRunnable always runs on the activity's UI thread, whichever thread calls this
    // method.
    activity.runOnUiThread(new ApplyStyleRunnable(this));
  }

  public void openOptions() {
    // Passes the conversation field, which may still be null if nothing has assigned it.
    MessagesOptionPath path = new MessagesOptionPath(conversation);
    KnockKnockNavigator.push((View) getView(), path);
  }

  // Mortar's getView() is protected; this presenter's callbacks reach the view through here.
  MessagesView view() {
    return (MessagesView) getView();
  }

}

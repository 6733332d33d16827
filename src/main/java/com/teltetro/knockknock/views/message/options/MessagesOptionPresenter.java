/*
 * Presenter for the conversation options screen. On load it reads the Conversation from the
 * current path, starts an async lookup of the moment tied to that conversation's id, and starts
 * fetching the current user, which leads on to fetching the participants. The group name comes
 * from the moment's title, or else from the conversation metadata, and renameGroup sends changes
 * through the chat manager. leaveConversation deletes the conversation locally, leaves the moment
 * and trims the Layer cache.
 */
package com.teltetro.knockknock.views.message.options;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.flow.path.MessagesOptionPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.calroto.atlas.LayerCache;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Conversation;

import java.util.List;
import mortar.ViewPresenter;

class MessagesOptionPresenter extends ViewPresenter
{
    /**
     * chatManager and layerCache are set by the members injector before the view is taken, so
     * onLoad can use them.
     */
    LayerChatManager chatManager;
    LayerCache layerCache;
    /**
     * Set by loadConversation, which must run before loadMoment and loadParticipants because both
     * read it.
     */
    Conversation conversation;
    /**
     * Stays null until something in this package assigns it; while it is null, updateGroupName
     * falls back to the conversation metadata.
     */
    KKMoment moment;
    private String groupName;

    @Override
    protected void onLoad(Bundle savedInstanceState)
    {
        // The superclass load runs first, then the three loads in an order that puts conversation
        // first.
        super.onLoad(savedInstanceState);
        loadConversation();
        loadMoment();
        loadParticipants();
    }

    private void loadParticipants()
    {
        // Participant ids are captured now and carried by UserFetchCallback until the current user
        // arrives, when they are passed to fetchUsers.
        List<String> participants = conversation.getParticipants();
        TeltetroAPI.getInstance().fetchCurrentUser(new UserFetchCallback(this, (View) getView(), participants));
    }

    private void loadMoment() {
        // The conversation id, as a string, is the thread id used to find the matching moment;
        // GroupMomentCallback handles the reply.
        MomentsAPI.getInstance().findMomentByThreadId(conversation.getId().toString(), new GroupMomentCallback(this, (View) getView()));
    }

    /**
     * The moment title wins when a moment is known; otherwise the metadata name is used. For
     * example, metadata "  " trims to length 0, so getConversationName returns null, the text
     * field is left untouched and groupName becomes "".
     */
    final void updateGroupName() {
        if(moment != null){
            groupName = moment.getTitle();
        }else{
            groupName = getConversationName(conversation);
        }

        if(groupName != null){
            ((MessagesOptionView) getView()).setGroupName(groupName);
        }else{
            // Leaves groupName non-null for the equals call in renameGroup.
            groupName = "";
        }
    }

    private void loadConversation()
    {
        // The current path must be a MessagesOptionPath, or this cast throws ClassCastException.
        MessagesOptionPath path = (MessagesOptionPath) KnockKnockNavigator.currentPath((View) getView());
        // A path restored from a parcel knows only the conversation's id.
        conversation = path.getConversation() != null ? path.getConversation()
                : chatManager.getLayerClient().getConversation(path.getConversationId());
    }

    private String getConversationName(Conversation conversation)
    {
        // The "conversationName" metadata value is cast to String; a name that is missing or only
        // whitespace counts as no name.
        String conversationName = (String) conversation.getMetadata().get("conversationName");
        if(conversationName != null && conversationName.trim().length() > 0){
            return conversationName;
        }

        return null;
    }

    /**
     * The comparison uses the name that updateGroupName or an earlier rename stored.
     */
    public void renameGroup(String name) {
        // Syncs only on a real change, so re-entering the same name triggers no
        // renameMomentConversation call.
        if (!groupName.equals(name)) {
            groupName = name;
            syncGroupName();
        }
    }

    private void syncGroupName() {
        // Sends the stored moment with the new name; GroupNameUpdateCallback receives the result.
        chatManager.renameMomentConversation(moment, groupName, new GroupNameUpdateCallback(this));
    }


    public void leaveConversation() {
        // The local delete runs before the server call to leave the moment, and the cache trim
        // comes last.
        conversation.delete(LayerClient.DeletionMode.LOCAL);
        MomentsAPI.getInstance().leaveMoment(moment, new LeaveGroupResultCallback(this));
        // TRIM_MEMORY_COMPLETE is Android's highest trim level, asking the cache to release as
        // much as it can.
        layerCache.trimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
    }

    public void fetchUsers(Context context, List<String> participants, KKTeltetro user) {
        // The id list becomes an array sized to the list; ParticipantsFetchCallback gets the
        // context and current user for the reply.
        TeltetroAPI.getInstance().findParticipants(participants.toArray(new String[participants.size()]), new ParticipantsFetchCallback(this, context, user));
    }

    // Mortar's getView() is protected; this presenter's callbacks reach the view through here.
    MessagesOptionView view() {
        return (MessagesOptionView) getView();
    }
}

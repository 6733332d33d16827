/*
 * Screen key for a conversation's options. From a Conversation it keeps both the object and its
 * id, but only the id Uri is parcelled, so a restored path has the id alone. The view is the
 * MessagesOption component, the title resource is 0, and applyData does nothing.
 */
package com.teltetro.knockknock.flow.path;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Parcel;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.views.message.options.MessagesOption;
import com.calroto.sdk.messaging.Conversation;

@LayoutId(layoutId = R.layout.messages_option)
@SuppressLint("ParcelCreator")
public class MessagesOptionPath extends KnockKnockPath {

    /**
     * Only the Conversation constructor sets this; after restoring from a parcel it is null, and
     * the conversation is found again by its id.
     */
    private Conversation conversation;
    /**
     * Written in place of the conversation, which is not parcelled.
     */
    private Uri conversationId;

    public MessagesOptionPath(Conversation conversation) {
        super(PathType.MESSAGE_OPTION);
        this.conversation = conversation;
        // getId is called on the argument, so a null conversation throws here.
        this.conversationId = conversation.getId();
    }

    /**
     * Reads the conversation's id, which writeToParcel wrote.
     */
    public MessagesOptionPath(Parcel in) {
        super(PathType.MESSAGE_OPTION);
        conversationId = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Written with flags 0 rather than the flags passed in.
        out.writeParcelable(conversationId, 0);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public Class getViewClass() {
        return MessagesOption.Component.class;
    }

    @Override
    public void applyData(Object data) {

    }

    public Conversation getConversation() {
        return conversation;
    }

    public Uri getConversationId() {
        return conversationId;
    }
}

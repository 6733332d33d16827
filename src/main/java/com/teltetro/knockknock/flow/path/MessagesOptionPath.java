package com.teltetro.knockknock.flow.path;

import android.annotation.SuppressLint;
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
     * Only the Conversation constructor sets this; after restoring from a parcel it is null.
     */
    private Conversation conversation;

    public MessagesOptionPath(Conversation conversation) {
        super(PathType.MESSAGE_OPTION);
        this.conversation = conversation;
    }

    /**
     * Nothing is read from the parcel here.
     */
    public MessagesOptionPath(Parcel in) {
        super(PathType.MESSAGE_OPTION);
    }

    @Override
    public int getTitleRes() {
        // 0 is not a valid resource id, so this screen has no title resource.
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
}

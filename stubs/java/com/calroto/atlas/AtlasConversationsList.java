/*
 * Stand-in for the messaging SDK's UI library (not in the tree and cannot be had): plain Android
 * views written from what the app calls, over the SDK stand-in.
 */
package com.calroto.atlas;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.changes.LayerChange;
import com.calroto.sdk.listeners.LayerChangeListener;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;
import com.calroto.sdk.query.Query;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's conversations, newest first: the conversation's name (or the other people's names)
 * and the last message. An empty view stands in when there are none.
 */
public class AtlasConversationsList extends ListView {

    public interface ListRefreshListener {
        void onListRefresh();
    }

    public interface ConversationClickListener {
        void onItemClick(Conversation conversation);
    }

    private LayerClient client;
    private Atlas.ParticipantProvider participants;
    private View emptyView;
    private int titleColor;
    private int textColor;
    private ListRefreshListener refreshListener;
    private ConversationClickListener clickListener;
    private final List<Conversation> conversations = new ArrayList<>();

    public AtlasConversationsList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return conversations.size();
            }

            @Override
            public Object getItem(int position) {
                return conversations.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row(parent.getContext(), conversations.get(position));
            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (clickListener != null) {
                    clickListener.onItemClick(conversations.get(position));
                }
            }
        });
    }

    public void init(LayerClient client, LayerCache cache, View emptyView, Atlas.ParticipantProvider participants,
            int accentColorId, int lightColorId, int mainColorId, int darkColorId) {
        this.client = client;
        this.emptyView = emptyView;
        this.participants = participants;
        this.titleColor = getResources().getColor(darkColorId);
        this.textColor = getResources().getColor(mainColorId);
        setEmptyView(emptyView);
        // The list follows the conversations as they change.
        client.registerEventListener(new LayerChangeListener() {
            @Override
            public void onLayerChanges(List<LayerChange> changes) {
                update(true);
            }
        });
    }

    public void setListRefreshListener(ListRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setClickListener(ConversationClickListener listener) {
        this.clickListener = listener;
    }

    /** Reads the conversations again and tells the refresh listener. */
    public void refresh() {
        update(true);
        if (refreshListener != null) {
            refreshListener.onListRefresh();
        }
    }

    @SuppressWarnings("unchecked")
    public void update(boolean reload) {
        if (reload && client != null) {
            conversations.clear();
            conversations.addAll(client.executeQueryForObjects(Query.builder(Conversation.class).build()));
        }
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    private View row(Context context, Conversation conversation) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTextColor(titleColor);
        title.setText(namesOf(conversation));
        TextView last = new TextView(context);
        last.setTextColor(textColor);
        Message message = conversation.getLastMessage();
        if (message != null && !message.getMessageParts().isEmpty()) {
            MessagePart part = message.getMessageParts().get(0);
            last.setText("text/plain".equals(part.getMimeType())
                    ? new String(part.getData(), StandardCharsets.UTF_8) : part.getMimeType());
        }
        row.addView(title);
        row.addView(last);
        return row;
    }

    /** The name the conversation was given ("conversationName"), else the other people's names. */
    private String namesOf(Conversation conversation) {
        Object name = conversation.getMetadata().get("conversationName");
        if (name instanceof String && ((String) name).trim().length() > 0) {
            return (String) name;
        }
        StringBuilder names = new StringBuilder();
        for (String userId : conversation.getParticipants()) {
            if (client != null && userId.equals(client.getAuthenticatedUserId())) {
                continue;
            }
            Atlas.Participant who = participants != null ? participants.getParticipant(userId) : null;
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(who != null ? who.getFullName() : userId);
        }
        return names.toString();
    }
}

/*
 * Stand-in for the messaging SDK's UI library (not in the tree and cannot be had): plain Android
 * views written from what the app calls, over the SDK stand-in.
 */
package com.calroto.atlas;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.changes.LayerChange;
import com.calroto.sdk.listeners.LayerChangeListener;
import com.calroto.sdk.messaging.Announcement;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;
import com.calroto.sdk.query.Predicate;
import com.calroto.sdk.query.Query;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A conversation's messages, oldest first, one cell each: text by default, a picture, a map, or
 * the cell an app's creator makes for the first part's mime type. It follows the client's
 * changes, and shows an announcement on its own when given one.
 */
public class AtlasMessagesList extends ListView implements LayerChangeListener {

    /** One message's view. */
    public abstract static class Cell {
        protected final MessagePart messagePart;

        public Cell(MessagePart messagePart) {
            this.messagePart = messagePart;
        }

        public abstract View onBind(ViewGroup cellHolder);
    }

    /** A text bubble, with the sender's name when it is someone else. */
    public class TextCell extends Cell {
        private final String text;
        private final String sender;
        private View.OnClickListener clickListener;

        TextCell(MessagePart part, String text, String sender) {
            super(part);
            this.text = text;
            this.sender = sender;
        }

        public void setOnClickListener(View.OnClickListener listener) {
            this.clickListener = listener;
        }

        @Override
        public View onBind(ViewGroup cellHolder) {
            View cell = LayoutInflater.from(cellHolder.getContext())
                    .inflate(R.layout.atlas_view_messages_cell_text, cellHolder, false);
            ((TextView) cell.findViewById(R.id.atlas_view_messages_convert_text)).setText(text);
            TextView name = (TextView) cell.findViewById(R.id.atlas_view_messages_convert_text_counterparty);
            name.setText(sender);
            name.setVisibility(sender != null ? View.VISIBLE : View.GONE);
            cell.setOnClickListener(clickListener);
            return cell;
        }
    }

    /** Finds the map picture of a place. */
    public interface FetchMapImageListener {
        void onFetchImage(ImageView imageView, double latitude, double longitude);
    }

    /** How far a picture has come, in percent; -1 when no transfer of it is under way. */
    public interface GetImageProgress {
        int getImageProgress(Uri imageId);
    }

    private LayerClient client;
    private Atlas.ParticipantProvider participants;
    private Conversation conversation;
    private Announcement announcement;
    private FetchMapImageListener mapImages;
    private GetImageProgress imageProgress;
    private final Map<String, AtlasCustomMessageViewCreator> creators = new HashMap<>();
    private final List<Message> messages = new ArrayList<>();

    public AtlasMessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return messages.size();
            }

            @Override
            public Object getItem(int position) {
                return messages.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout holder = new FrameLayout(parent.getContext());
                Cell cell = cellFor(messages.get(position));
                if (cell != null) {
                    holder.addView(cell.onBind(holder));
                }
                return holder;
            }
        });
    }

    public void init(LayerClient client, Atlas.ParticipantProvider participants) {
        this.client = client;
        this.participants = participants;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
        this.announcement = null;
    }

    public void setAnnouncement(Announcement announcement) {
        this.announcement = announcement;
        this.conversation = null;
    }

    public void setFetchMapImageListener(FetchMapImageListener listener) {
        this.mapImages = listener;
    }

    public void setGetImageProgress(GetImageProgress progress) {
        this.imageProgress = progress;
    }

    public void addCustomViewCreator(String mimeType, AtlasCustomMessageViewCreator creator) {
        creators.put(mimeType, creator);
    }

    public TextCell createTextCell(MessagePart part, String text) {
        return new TextCell(part, text, null);
    }

    /** Reads the messages again and shows them. */
    @SuppressWarnings("unchecked")
    public void updateValues() {
        messages.clear();
        if (announcement != null) {
            messages.add(announcement);
        } else if (client != null && conversation != null) {
            messages.addAll(client.executeQueryForObjects(Query.builder(Message.class)
                    .predicate(new Predicate(Message.Property.CONVERSATION, Predicate.Operator.EQUAL_TO, conversation))
                    .build()));
            Collections.reverse(messages);
        }
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    /** Picks up the colours and text sizes of the current theme. */
    public void applyStyle() {
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onLayerChanges(List<LayerChange> changes) {
        for (LayerChange change : changes) {
            Object object = change.getObject();
            if (object instanceof Message && ((Message) object).getConversation() == conversation
                    || object == conversation) {
                updateValues();
                return;
            }
        }
    }

    Cell cellFor(Message message) {
        if (message.getMessageParts().isEmpty()) {
            return null;
        }
        MessagePart part = message.getMessageParts().get(0);
        String mime = part.getMimeType();
        AtlasCustomMessageViewCreator creator = creators.get(mime);
        if (creator != null) {
            return creator.createCell(this, mime, message, part);
        }
        if (mime.startsWith("image/")) {
            return imageCell(part);
        }
        if ("location/coordinate".equals(mime)) {
            return mapCell(part);
        }
        String sender = null;
        String userId = message.getSender() != null ? message.getSender().getUserId() : null;
        if (userId != null && client != null && !userId.equals(client.getAuthenticatedUserId()) && participants != null) {
            Atlas.Participant who = participants.getParticipant(userId);
            sender = who != null ? who.getFullName() : null;
        } else if (userId == null && message.getSender() != null) {
            sender = message.getSender().getName();
        }
        return new TextCell(part, new String(part.getData(), StandardCharsets.UTF_8), sender);
    }

    private Cell imageCell(final MessagePart part) {
        return new Cell(part) {
            @Override
            public View onBind(ViewGroup cellHolder) {
                ImageView image = new ImageView(cellHolder.getContext());
                // -1: no transfer of this picture is under way, so it is all here
                int progress = imageProgress != null ? imageProgress.getImageProgress(part.getId()) : -1;
                boolean loaded = progress < 0 || progress >= 100;
                if (loaded && part.getData() != null) {
                    image.setImageBitmap(BitmapFactory.decodeByteArray(part.getData(), 0, part.getData().length));
                }
                return image;
            }
        };
    }

    private Cell mapCell(final MessagePart part) {
        return new Cell(part) {
            @Override
            public View onBind(ViewGroup cellHolder) {
                ImageView map = new ImageView(cellHolder.getContext());
                try {
                    JSONObject place = new JSONObject(new String(part.getData(), StandardCharsets.UTF_8));
                    if (mapImages != null) {
                        mapImages.onFetchImage(map, place.getDouble("lat"), place.getDouble("lon"));
                    }
                } catch (JSONException e) {
                    map.setContentDescription(e.getMessage());
                }
                return map;
            }
        };
    }
}

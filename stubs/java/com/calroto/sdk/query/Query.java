/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.query;

import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/** What to fetch: objects of a type that pass a predicate, newest first, up to a limit. */
public class Query {

    private final Class type;
    private final Predicate predicate;
    private final long limit;

    private Query(Class type, Predicate predicate, long limit) {
        this.type = type;
        this.predicate = predicate;
        this.limit = limit;
    }

    public static Builder builder(Class type) {
        return new Builder(type);
    }

    public Class getQueryClass() {
        return type;
    }

    /** The objects of the query's type that pass, in the given order, cut to the limit. */
    public List apply(Collection<? extends Queryable> objects) {
        List out = new ArrayList();
        for (Queryable q : objects) {
            if (type.isInstance(q) && (predicate == null || predicate.matches(q)) && (limit <= 0 || out.size() < limit)) {
                out.add(q);
            }
        }
        return out;
    }

    static Object valueOf(Queryable object, Enum property) {
        if (object instanceof Conversation) {
            Conversation c = (Conversation) object;
            switch ((Conversation.Property) property) {
                case ID:
                    return c.getId();
                case PARTICIPANTS:
                    return new HashSet<>(c.getParticipants());
                case IS_DISTINCT:
                    return c.isDistinct();
                case IS_DELETED:
                    return c.isDeleted();
                case METADATA:
                    return c.getMetadata();
                default:
                    return c.getLastMessage();
            }
        }
        Message m = (Message) object;
        switch ((Message.Property) property) {
            case ID:
                return m.getId();
            case CONVERSATION:
                return m.getConversation();
            case PART_MIME_TYPE:
                List<String> types = new ArrayList<>();
                for (MessagePart part : m.getMessageParts()) {
                    types.add(part.getMimeType());
                }
                return types;
            case SENT_AT:
                return m.getSentAt();
            case POSITION:
                return m.getPosition();
            default:
                return m.getSender() != null ? m.getSender().getUserId() : null;
        }
    }

    /** Equal values; ids compare as text, sets of participants as sets, a list holds one. */
    static boolean same(Object actual, Object expected) {
        if (actual instanceof HashSet && expected instanceof Collection) {
            return actual.equals(new HashSet<>((Collection) expected));
        }
        if (actual instanceof List && !(expected instanceof Collection)) {
            return ((List) actual).contains(expected);
        }
        if (actual == null || expected == null) {
            return actual == expected;
        }
        return actual.equals(expected) || actual.toString().equals(expected.toString());
    }

    static int compare(Object actual, Object expected) {
        return ((Comparable) actual).compareTo(expected);
    }

    public static class Builder {
        private final Class type;
        private Predicate predicate;
        private long limit;

        Builder(Class type) {
            this.type = type;
        }

        public Builder predicate(Predicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder limit(long limit) {
            this.limit = limit;
            return this;
        }

        public Query build() {
            return new Query(type, predicate, limit);
        }
    }
}

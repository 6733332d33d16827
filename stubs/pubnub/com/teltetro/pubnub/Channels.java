/*
 * Stand-in for PubNub's cloud, a server that can't be had here: the channels it keeps. Reached
 * only through LoopbackServer, which the app's JVM finds by its https proxy settings.
 */
package com.teltetro.pubnub;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The channels of every subscribe key, each with a log of its latest messages. Every message gets
 * a time token (100 ns units, like PubNub's), strictly rising, so a subscriber that holds token T
 * gets exactly the messages published after it received T.
 */
class Channels {
    /** Messages kept per channel; a subscriber further behind misses the older ones. */
    private static final int KEPT = 100;

    private static class Message {
        final long token;
        final String channel;
        final String json;

        Message(long token, String channel, String json) {
            this.token = token;
            this.channel = channel;
            this.json = json;
        }
    }

    private final Map<String, Deque<Message>> logs = new HashMap<>();
    private long lastToken;

    /** A fresh time token, later than every token handed out before. */
    synchronized long now() {
        lastToken = Math.max(lastToken + 1, System.currentTimeMillis() * 10000);
        return lastToken;
    }

    /** Appends the message (JSON as the client sent it) and wakes the waiting subscribers. */
    synchronized long publish(String subscribeKey, String channel, String json) {
        Message message = new Message(now(), channel, json);
        Deque<Message> log = logs.computeIfAbsent(subscribeKey + "/" + channel, k -> new ArrayDeque<>());
        log.addLast(message);
        if (log.size() > KEPT) {
            log.removeFirst();
        }
        notifyAll();
        return message.token;
    }

    /**
     * The subscribe answer: for token 0 the current token at once; else waits up to holdMillis for
     * messages newer than the token on any of the channels and answers them, in order, with their
     * channel names, or the same token if none came.
     */
    synchronized String subscribe(String subscribeKey, String[] channels, long since, long holdMillis)
            throws InterruptedException {
        if (since == 0) {
            return "[[],\"" + now() + "\"]";
        }
        long end = System.currentTimeMillis() + holdMillis;
        List<Message> found = newer(subscribeKey, channels, since);
        long left;
        while (found.isEmpty() && (left = end - System.currentTimeMillis()) > 0) {
            wait(left);
            found = newer(subscribeKey, channels, since);
        }
        if (found.isEmpty()) {
            return "[[],\"" + since + "\"]";
        }
        StringBuilder messages = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (Message message : found) {
            messages.append(messages.length() == 0 ? "" : ",").append(message.json);
            names.append(names.length() == 0 ? "" : ",").append(message.channel);
        }
        return "[[" + messages + "],\"" + lastToken + "\",\"" + quote(names.toString()) + "\"]";
    }

    private List<Message> newer(String subscribeKey, String[] channels, long since) {
        List<Message> found = new ArrayList<>();
        for (String channel : channels) {
            Deque<Message> log = logs.get(subscribeKey + "/" + channel);
            if (log != null) {
                for (Message message : log) {
                    if (message.token > since) {
                        found.add(message);
                    }
                }
            }
        }
        found.sort((a, b) -> Long.compare(a.token, b.token));
        return found;
    }

    private static String quote(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}

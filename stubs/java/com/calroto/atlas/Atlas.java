/*
 * Stand-in for the messaging SDK's UI library (not in the tree and cannot be had): plain Android
 * views written from what the app calls, over the SDK stand-in.
 */
package com.calroto.atlas;

import android.graphics.Bitmap;

import java.util.Map;

public final class Atlas {

    private Atlas() {
    }

    /** A person the views show: names, picture and colour. */
    public interface Participant {
        String getFirstName();

        String getLastName();

        String getFullName();

        String getFirstLastInitial();

        Bitmap getUserImage();

        int getColor();

        String getImageUri();
    }

    /** Finds the people behind messaging user ids. */
    public interface ParticipantProvider {
        Map<String, Participant> getParticipants(String filter, Map<String, Participant> result);

        Participant getParticipant(String userId);
    }
}

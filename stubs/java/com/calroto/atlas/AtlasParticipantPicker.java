/*
 * Stand-in for the messaging SDK's UI library (not in the tree and cannot be had): plain Android
 * views written from what the app calls, over the SDK stand-in.
 */
package com.calroto.atlas;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** A field for picking people by name. */
public class AtlasParticipantPicker extends EditText {
    public AtlasParticipantPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Contract for cached objects that can copy another object's state, take a context, keep a queue
 * of Change records, and report sync state, deletion, id and timestamps.
 */
package com.calroto.sdk.internal.messaging;

import android.net.Uri;

import com.calroto.sdk.messaging.LayerObject;

import java.util.Date;
import java.util.Queue;

public interface Changeable extends LayerObject {

    public void copyFrom(Changeable object);

    public void setContext(ChangeableContext context);

    public void addChange(Change change);

    public void removeChange(Change change);

    Queue /*<Change>*/ getChangeQueue();

    public boolean isSynced();

    public Date getUpdatedAt();

    public boolean isDeleted();

    public Uri getId();

    public void setCreatedAt(Date createdAt);

    public void setUpdatedAt(Date updatedAt);
}

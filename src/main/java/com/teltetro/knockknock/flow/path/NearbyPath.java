/*
 * Keeps the nearby screen's state across restores: lookup maps of users by id, name and address,
 * the nearby and pending lists, and a search query. Getters return the live collections, so the
 * view fills them in place, while setPending and setQuery replace values outright. writeToParcel
 * and the Parcel constructor must keep one order: id map, name map, nearby list, address map,
 * pending list, then the query string.
 */
package com.teltetro.knockknock.flow.path;

import android.os.Parcel;
import android.support.v4.util.ArrayMap;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.flow.transition.ScreenTransition;
import com.teltetro.knockknock.views.nearby.Nearby;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import flow.path.Path;

@LayoutId(layoutId = R.layout.nearby_main)
public class NearbyPath extends KnockKnockPath {

    private Map usersById = new ArrayMap();
    private Map usersByName = new ArrayMap();
    private List nearby = new ArrayList<>();
    private Map usersByAddress = new ArrayMap();
    private List pending = new ArrayList<>();
    private String query;

    public NearbyPath() {
        super(PathType.NEARBY);
    }

    public NearbyPath(Parcel in) {
        // this() sets the path type, and the field initializers create the empty collections that
        // readMap and readList then fill.
        this();
        in.readMap(usersById, NearbyPath.class.getClassLoader());
        in.readMap(usersByName, NearbyPath.class.getClassLoader());
        in.readList(nearby, NearbyPath.class.getClassLoader());
        in.readMap(usersByAddress, NearbyPath.class.getClassLoader());
        in.readList(pending, NearbyPath.class.getClassLoader());
        query = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeMap(usersById);
        out.writeMap(usersByName);
        out.writeList(nearby);
        out.writeMap(usersByAddress);
        out.writeList(pending);
        out.writeString(query);
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenNearby;
    }

    @Override
    public ScreenTransition getTransition(Path previousScreen) {
        return null;
    }

    @Override
    public Class getViewClass() {
        return Nearby.Component.class;
    }

    @Override
    public void applyData(Object object) {

    }

    public Map getUsersById() {
        return usersById;
    }

    public Map getUsersByName() {
        return usersByName;
    }

    public List getNearby() {
        return nearby;
    }

    public Map getUsersByAddress() {
        return usersByAddress;
    }

    public List getPending() {
        return pending;
    }

    /**
     * Replaces the list reference, so anyone holding the old list from getPending no longer sees
     * this path's pending entries.
     */
    public void setPending(List pending) {
        this.pending = pending;
    }

    /**
     * A query that was never set, or was set to null, reads as an empty string, so callers need no
     * null check.
     */
    public String getQuery() {
        return query != null ? query : "";
    }

    public void setQuery(String query) {
        this.query = query;
    }
}

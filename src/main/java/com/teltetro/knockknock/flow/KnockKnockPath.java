/*
 * Base for every screen key: it carries a PathType and names its title resource, view class and
 * entry transition. It parcels itself as the type's ordinal, so the one shared PathCreator can
 * rebuild the right subclass.
 */
package com.teltetro.knockknock.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltetro.knockknock.flow.transition.ScreenTransition;
import com.teltetro.knockknock.flow.transition.SlideHorizontalTransition;
import flow.path.Path;

public abstract class KnockKnockPath extends Path implements Parcelable {
    protected PathType mPathType;

    public PathType getPathType() {
        return mPathType;
    }

    public abstract int getTitleRes();

    private final ScreenTransition defaultTransition = new SlideHorizontalTransition();

    protected KnockKnockPath(PathType pathtype) {
        mPathType = pathtype;
    }

    public abstract void applyData(Object data);

    public ScreenTransition getTransition(Path from) {
        // The from path is ignored here, so every path slides horizontally unless a subclass
        // overrides this.
        return defaultTransition;
    }

    public abstract Class getViewClass();

    public static final Creator CREATOR = new PathCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written here, and it must come first in the parcel, because
        // PathCreator reads it before handing the parcel to a subclass constructor.
        dest.writeInt(mPathType.ordinal());
    }
}

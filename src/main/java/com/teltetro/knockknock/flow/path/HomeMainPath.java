/*
 * Screen key for the home container. It remembers which HomeSubView to show and an int position,
 * both parcelled after the base class's data, and picks a transition from the path type of the
 * other key. For example, a MESSAGE key gets a horizontal slide, GO_HOME or NEARBY gets none, and
 * profile-style keys get the shared vertical slide.
 */
package com.teltetro.knockknock.flow.path;

import android.os.Parcel;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.flow.transition.ScreenTransition;
import com.teltetro.knockknock.flow.transition.SlideHorizontalTransition;
import com.teltetro.knockknock.flow.transition.SlideVerticalTransition;
import com.teltetro.knockknock.views.home.Home;

import flow.path.Path;

@LayoutId(layoutId = R.layout.home_container)
public class HomeMainPath extends KnockKnockPath {

    /**
     * Defaults to HOME when the no-argument or Parcel constructor is used.
     */
    private Home.HomeSubView subView = Home.HomeSubView.HOME;
    private int position;
    private final ScreenTransition transition = new SlideVerticalTransition();

    public HomeMainPath() {
        super(PathType.HOME);
    }

    public HomeMainPath(Home.HomeSubView subView) {
        super(PathType.HOME);
        this.subView = subView;
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenMain;
    }

    /**
     * this() sets the path type and default subview first. Then the subview ordinal and the
     * position are read in the order writeToParcel wrote them.
     */
    public HomeMainPath(Parcel in) {
        this();
        subView = Home.HomeSubView.fromInt(in.readInt());
        position = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The enum is stored by ordinal and turned back into a constant by fromInt.
        dest.writeInt(subView.ordinal());
        dest.writeInt(position);
    }

    @Override
    public Class getViewClass() {
        return Home.Component.class;
    }

    @Override
    public void applyData(Object data) {

    }

    /**
     * Keys that are not KnockKnockPaths, and path types not listed in the switch, fall through to
     * the base class's choice. A null return for GO_HOME and NEARBY skips the base lookup
     * entirely.
     */
    @Override
    public ScreenTransition getTransition(Path key) {
        if(key instanceof KnockKnockPath) {
            PathType type = ((KnockKnockPath) key).getPathType();
            switch (type) {
                case MESSAGE: return new SlideHorizontalTransition();
                case GO_HOME: case NEARBY: return null;
                case MULTISELECTOR: case PROFILE: case SHAREINFO:
                case SHAREINFO_RECIPIENT:
                    return transition;
            }
        }

        return super.getTransition(key);
    }

    public void setSubView(Home.HomeSubView subView) {
        this.subView = subView;
    }

    public Home.HomeSubView getSubView() {
        return subView;
    }

    /**
     * Stored exactly as given, with no range check, and survives parcelling.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

/*
 * Screen key for editing a profile's location. It holds one KKTeltetro profile, which is parcelled
 * after the base class's data and read back by the Parcel constructor. It also holds one vertical
 * slide transition, which it returns for every key. The view is the EditLocation component;
 * applyData does nothing, so the profile is fixed for the life of the path.
 */
package com.teltetro.knockknock.flow.path;

import android.os.Parcel;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.flow.transition.ScreenTransition;
import com.teltetro.knockknock.flow.transition.SlideVerticalTransition;
import com.teltetro.knockknock.views.profile.EditLocation;

import flow.path.Path;

/**
 * View path that is used to edit the user location of a {@link KKTeltetro} object.
 */
@LayoutId(layoutId = R.layout.edit_location)
public class EditLocationPath extends KnockKnockPath{

    /**
     * One transition per path, reused for every destination. It is rebuilt by this initializer
     * rather than parcelled.
     */
    private final ScreenTransition transition = new SlideVerticalTransition();

    private final KKTeltetro profile;

    public EditLocationPath(KKTeltetro profile) {
        super(PathType.EDIT_LOCATION);
        this.profile = profile;
    }

    public KKTeltetro getProfile() {
        return profile;
    }

    /**
     * Restores only the profile. The transition comes from the field initializer.
     */
    public EditLocationPath(Parcel in) {
        super(PathType.EDIT_LOCATION);
        profile = in.readParcelable(KKTeltetro.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(profile, flags);
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenChangeLocation;
    }

    @Override
    public ScreenTransition getTransition(Path key) {
        return transition;
    }

    @Override
    public Class getViewClass() {
        return EditLocation.Component.class;
    }

    /**
     * Incoming data is ignored, so a different profile needs a new path.
     */
    @Override
    public void applyData(Object data) {
    }
}

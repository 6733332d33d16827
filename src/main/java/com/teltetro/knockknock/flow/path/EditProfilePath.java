/*
 * Screen key for editing the user's profile. The profile can start empty, be filled through
 * applyData, or be restored from a Parcel, where it follows the base class's data. Every key gets
 * the same vertical slide transition, and the view is the EditMyProfile component on the
 * profile_edit layout.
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
import com.teltetro.knockknock.views.profile.EditMyProfile;

import flow.path.Path;

/**
 * View path that is used to edit the profile attributes of a {@link KKTeltetro} object.
 */
@LayoutId(layoutId = R.layout.profile_edit)
public class EditProfilePath extends KnockKnockPath{

    /**
     * Null until a parcel restore or applyData sets it. The no-argument constructor leaves it
     * null.
     */
    private KKTeltetro profile = null;
    private final ScreenTransition transition = new SlideVerticalTransition();

    public EditProfilePath() {
        super(PathType.EDIT_PROFILE);
    }

    /**
     * Delegates to this() so the path type is set before the profile is read.
     */
    public EditProfilePath(Parcel in) {
        this();
        profile = in.readParcelable(KKTeltetro.class.getClassLoader());
    }

    public KKTeltetro getProfile() {
        return profile;
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenEditProfileView;
    }

    @Override
    public ScreenTransition getTransition(Path key) {
        // Returns the same instance whatever the key.
        return transition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(profile, flags);
    }

    @Override
    public Class getViewClass() {
        return EditMyProfile.Component.class;
    }

    @Override
    public void applyData(Object data) {
        // Throws ClassCastException unless data is a KKTeltetro or null.
        profile = (KKTeltetro) data;
    }
}

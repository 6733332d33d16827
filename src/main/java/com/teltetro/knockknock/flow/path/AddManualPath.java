/*
 * Screen key for the manual capture screen. It carries a description and a moment, writes both to
 * a Parcel after the base class's data, and maps to the AddManual component and its capture_add
 * layout. Data given to applyData is ignored.
 */
package com.teltetro.knockknock.flow.path;

import android.os.Parcel;

import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.views.capture.AddManual;

@LayoutId(layoutId = R.layout.capture_add)
public class AddManualPath extends KnockKnockPath {

    public String description;
    public KKMoment moment;

    /**
     * Reads in the order writeToParcel writes: description, then moment.
     */
    public AddManualPath(Parcel in) {
        super(PathType.ADD_MANUAL);
        description = in.readString();
        moment = in.readParcelable(KKMoment.class.getClassLoader());
    }

    public AddManualPath(String description, KKMoment moment) {
        super(PathType.ADD_MANUAL);
        this.description = description;
        this.moment = moment;
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenAddManual;
    }

    @Override
    public Class getViewClass() {
        return AddManual.Component.class;
    }

    @Override
    public void applyData(Object data) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(description);
        // A null moment is written as a null parcelable, and readParcelable returns null for it.
        dest.writeParcelable(moment, flags);
    }
}

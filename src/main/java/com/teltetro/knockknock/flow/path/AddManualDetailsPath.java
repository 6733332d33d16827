/*
 * Screen key for manual entry of details. It holds a description, a moment, a category and a
 * source, writes them to a Parcel after the base class's data, and reads them back in the same
 * order. It maps to the AddDetails component and its capture_add_details layout, and ignores
 * anything passed to applyData.
 */
package com.teltetro.knockknock.flow.path;

import android.os.Parcel;

import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.views.capture.AddDetails;

@LayoutId(layoutId = R.layout.capture_add_details)
public class AddManualDetailsPath extends KnockKnockPath {

    public KKMoment moment;
    public String description;
    public String category;
    public String source;

    /**
     * Category and source stay null here. Only direct field writes or a parcel restore set them.
     */
    public AddManualDetailsPath(String description, KKMoment moment) {
        super(PathType.ADD_MANUAL_DETAIL);
        this.description = description;
        this.moment = moment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(description);
        dest.writeString(category);
        dest.writeString(source);
        if (moment != null) dest.writeParcelable(moment, flags);
        else dest.writeParcelable(null, flags);
    }

    /**
     * The order of reads must match writeToParcel: description, category, source, then the moment.
     */
    public AddManualDetailsPath(Parcel in) {
        super(PathType.ADD_MANUAL_DETAIL);
        description = in.readString();
        category = in.readString();
        source = in.readString();
        moment = in.readParcelable(KKMoment.class.getClassLoader());
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenAddManualDetails;
    }

    @Override
    public Class getViewClass() {
        return AddDetails.Component.class;
    }

    @Override
    public void applyData(Object data) {

    }
}

/*
 * Names the manual-details recipient screen and carries at most one share contact. Only the Parcel
 * constructor sets it, and writeToParcel writes that contact after the parent's data.
 */
package com.teltetro.knockknock.flow.path;

import android.os.Parcel;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.views.shareinfo.ShareInfoRecipient;

@LayoutId(layoutId = R.layout.shareinfo_recipient)
public class ShareInfoRecipientPath extends KnockKnockPath {
    private MomentsAPI.ShareContactItem contact;

    public ShareInfoRecipientPath() {
        super(PathType.SHAREINFO_RECIPIENT);
    }

    public ShareInfoRecipientPath(Parcel in) {
        this();
        // A path built with the no-argument constructor writes a null contact, which
        // readParcelable returns as null, so contact may be null here.
        contact = in.readParcelable(MomentsAPI.ShareContactItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(contact, flags);
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenAddManualDetails;
    }

    @Override
    public Class getViewClass() {
        return ShareInfoRecipient.Component.class;
    }

    @Override
    public void applyData(Object object) {

    }
}

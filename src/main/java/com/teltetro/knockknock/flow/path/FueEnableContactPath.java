/*
 * Onboarding step for enabling contacts. It passes its path type and sign-up data, or a Parcel, up
 * to FuePathBase, which stores and parcels the data. This class only adds the FUEEnableContact
 * view class and its title string.
 */
package com.teltetro.knockknock.flow.path;

import android.os.Parcel;

import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.views.fue.FUEEnableContact;

@LayoutId(layoutId = R.layout.fue_enable_contacts)
public class FueEnableContactPath extends FuePathBase {

    public FueEnableContactPath(UserSignUpData data) {
        super(PathType.FUE_ENABLE_CONTACT, data);
    }

    public FueEnableContactPath(Parcel in) {
        super(PathType.FUE_ENABLE_CONTACT, in);
    }

    @Override
    public Class getViewClass() {
        return FUEEnableContact.Component.class;
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenEnableContact;
    }
}

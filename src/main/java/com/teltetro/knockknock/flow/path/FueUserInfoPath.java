/*
 * Onboarding sign-up step where the user enters their info. All sign-up data handling comes from
 * FuePathBase. This class only maps to the FUEUserInfo component and layout and gives the sign-up
 * title.
 */
package com.teltetro.knockknock.flow.path;

import android.os.Parcel;

import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.views.fue.FUEUserInfo;

@LayoutId(layoutId = R.layout.fue_user_info)
public class FueUserInfoPath extends FuePathBase {


    public FueUserInfoPath(UserSignUpData data) {
        super(PathType.FUE_USER_INFO, data);
    }

    public FueUserInfoPath(Parcel in) {
        super(PathType.FUE_USER_INFO, in);
    }

    @Override
    public Class getViewClass() {
        return FUEUserInfo.Component.class;
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenSignUp;
    }
}

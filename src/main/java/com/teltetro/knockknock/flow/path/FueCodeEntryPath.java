/*
 * Onboarding step for entering the PIN code. Carrying, parcelling and replacing the sign-up data
 * are all inherited from FuePathBase. This class only supplies the FUECodeEntry component, its
 * layout and the submit-pin title.
 */
package com.teltetro.knockknock.flow.path;

import android.os.Parcel;

import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.views.fue.FUECodeEntry;

/**
 * Onboarding screen where the user submits the PIN code.
 */
@LayoutId(layoutId = R.layout.fue_code_entry)
public class FueCodeEntryPath extends FuePathBase {

    public FueCodeEntryPath(UserSignUpData data) {
        super(PathType.FUE_CODE_ENTRY, data);
    }

    public FueCodeEntryPath(Parcel in) {
        super(PathType.FUE_CODE_ENTRY, in);
    }

    @Override
    public Class getViewClass() {
        return FUECodeEntry.Component.class;
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenSubmitPin;
    }
}

/*
 * Onboarding welcome step. Besides the sign-up data handled by FuePathBase, it keeps a dismissed
 * flag and a step number. Both are parcelled after the base data and restored in the same order.
 * The view is the FUEWelcome component.
 */
package com.teltetro.knockknock.flow.path;

import android.os.Parcel;

import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.views.fue.FUEWelcome;

@LayoutId(layoutId = R.layout.fue_welcome)
public class FueWelcomePath extends FuePathBase {

    /**
     * No member here changes step after construction. Only a parcel restore sets it.
     */
    private boolean dismissed = false;
    private int step = 0;

    public FueWelcomePath(UserSignUpData data) {
        super(PathType.FUE_WELCOME, data);
    }

    public FueWelcomePath(Parcel in) {
        super(PathType.FUE_WELCOME, in);
        // The flag is stored as the int 1 or 0. Any value other than 1 reads back as false.
        dismissed = (in.readInt() == 1);
        step = in.readInt();
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenWelcome;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(dismissed ? 1 : 0);
        dest.writeInt(step);
    }

    @Override
    public Class getViewClass() {
        return FUEWelcome.Component.class;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public int getStep() {
        return step;
    }
}

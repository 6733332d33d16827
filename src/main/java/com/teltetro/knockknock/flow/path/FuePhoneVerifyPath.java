package com.teltetro.knockknock.flow.path;

import android.os.Parcel;

import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.views.fue.FUEPhoneVerify;

/**
 * Onboarding screen where the user submits the phone number to verify.
 */
@LayoutId(layoutId = R.layout.fue_phone_verify)
public class FuePhoneVerifyPath extends FuePathBase {

    private String phoneNumber = null;
    /**
     * The selected country code index. Only it is parcelled; phoneNumber is not.
     */
    private int attempts = 0;

    public FuePhoneVerifyPath(UserSignUpData data) {
        super(PathType.FUE_PHONE_VERIFY, data);
    }

    public FuePhoneVerifyPath(Parcel in) {
        super(PathType.FUE_PHONE_VERIFY, in);
        // This is read after the base data, in the same position writeToParcel writes it.
        attempts = in.readInt();
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenSubmitPhone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(attempts);
    }

    @Override
    public Class getViewClass() {
        return FUEPhoneVerify.Component.class;
    }

    /**
     * Returns true when no number is stored or it differs; a null argument against a stored number
     * counts as changed. The given number is stored for the next check.
     */
    public boolean checkPhoneNumber(String phoneNumber){
        boolean changed = (this.phoneNumber == null ||!this.phoneNumber.equals(phoneNumber));
        this.phoneNumber = phoneNumber;
        return changed;
    }

    public int getCountryCodeIndex() {
        return attempts;
    }

    public void setCountryCodeIndex(int attempts) {
        this.attempts = attempts;
    }

}

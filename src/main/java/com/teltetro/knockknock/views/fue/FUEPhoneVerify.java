/*
 * Drives the phone-number step of sign-up. The Presenter keeps no phone state of its own. It reads
 * and writes the UserSignUpData and the country-code index held by the current path, which it
 * looks up from its view on every call, so a view must be attached. Pressing next shows a
 * confirmation dialog whose two buttons get listener objects holding this presenter.
 * doPhoneVerification moves Flow to the code-entry path and asks FUECodeEntry's presenter to
 * request a code. The Component interface lets FUEPhoneVerifyView receive its presenter and
 * activity by injection.
 */
package com.teltetro.knockknock.views.fue;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.path.FueCodeEntryPath;
import com.teltetro.knockknock.flow.path.FuePathBase;
import com.teltetro.knockknock.flow.path.FuePhoneVerifyPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.views.base.TeltetroPresenter;
import flow.Flow;

/**
 * Phone number registration steps
 */
public class FUEPhoneVerify {

    public interface Component extends ActivityComponent {
      void inject(FUEPhoneVerifyView view);
    }

    public static class Presenter extends TeltetroPresenter {
        KnockKnockActivity mActivity;

        public Presenter() {
            super(R.string.kMetricCategoryFUE);
        }

        public int getCountryCodeIndex(FUEPhoneVerifyView view) {
            return getPhoneVerifyPath(view).getCountryCodeIndex();
        }

        public void setCountryCodeIndex(FUEPhoneVerifyView view, int pos) {
            getPhoneVerifyPath(view).setCountryCodeIndex(pos);
        }

        private FuePhoneVerifyPath getPhoneVerifyPath(FUEPhoneVerifyView view) {
            // The cast assumes the view's current path is a FuePhoneVerifyPath; any other path
            // type throws ClassCastException.
            return (FuePhoneVerifyPath) KnockKnockNavigator.getPath(view);
        }

        public void setPhoneNumber(String phone) {
            getUserData().setPhone(phone);
        }

        protected UserSignUpData getUserData() {
            // Casting only to FuePathBase lets this lookup work for any sign-up path type that
            // carries UserSignUpData.
            return ((FuePathBase) KnockKnockNavigator.getPath((View) getView())).getData();
        }

        public void phoneVerifyNext() {
            askUserForPhoneVerification();
        }

        /**
         * Moves to the code entry screen and requests a verification code for the entered number.
         */
        final void doPhoneVerification(Context context) {
            UserSignUpData signUpData = getUserData();
            // Navigation to code entry happens first and carries the same sign-up data object, so
            // the next screen sees the number stored here.
            Flow.get((View) getView()).set(new FueCodeEntryPath(signUpData));
            // Only the length of the phone number is passed to the metric, not the digits.
            logUi(R.string.kMetricActionEdit, R.string.kMetricLabelPhone, signUpData.getPhone().length(), true);
            // The cast again assumes a FuePhoneVerifyPath. isSameNumber is true when
            // checkPhoneNumber returns false for the stored number, and it goes to requestCode
            // along with that number.
            boolean isSameNumber = !((FuePhoneVerifyPath) KnockKnockNavigator.getPath((View) getView())).checkPhoneNumber(getPhoneNumber());
            FUECodeEntry.Presenter.requestCode(this.mActivity, context, getPhoneNumber(), isSameNumber);
        }

        private void askUserForPhoneVerification() {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.mActivity);
            builder.setTitle(R.string.KKAddPhoneInfoViewNumberRequestTitle);
            // The stored E.164 number is shown in international format, so the user confirms the
            // same number that getPhoneNumber later returns for the code request.
            builder.setMessage(this.mActivity.getString(R.string.KKAddPhoneInfoViewNumberRequestMessage, NormalizationUtils.formatInternational(getUserData().getPhone())));
            builder.setPositiveButton(R.string.KKAddPhoneInfoViewNumberRequestPositiveButton, new PhoneVerifyRetryListener(this));
            builder.setNegativeButton(R.string.KKAddPhoneInfoViewNumberRequestNegativeButton, new PhoneVerifyDismissListener(this));
            AlertDialog dialog = builder.create();
            // A tap outside cancels the dialog without running either button listener, which
            // leaves the user on this screen.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }

        public String getPhoneNumber() {
            return getUserData().getPhone();
        }

        // Mortar's getView() is protected; this presenter's callbacks reach the view through here.
        FUEPhoneVerifyView view() {
            return (FUEPhoneVerifyView) getView();
        }
    }
}

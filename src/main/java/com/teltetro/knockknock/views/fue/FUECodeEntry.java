/*
 * Drives the verification-code step of sign-up. The presenter keeps partial input as the token in
 * the UserSignUpData held by the current FuePathBase. When the entered code reaches the expected
 * length, it clears the token, hides the keyboard and verifies: the view shows its loading
 * overlay, then either the flow jumps to the contact screen when DebugFlags.isLocked() is true, or
 * the code goes to AccountsAPI and a FueAuthResultListener is registered. requestCode asks the
 * server for a new code, and every read of user data needs an attached view, because getUserData
 * resolves the path through getView().
 */
package com.teltetro.knockknock.views.fue;

import android.content.Context;
import android.view.View;
import android.widget.Toast;
import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.LoginProvider;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.path.FueEnableContactPath;
import com.teltetro.knockknock.flow.path.FuePathBase;
import com.teltetro.knockknock.utils.DebugFlags;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.views.base.TeltetroPresenter;
import flow.Flow;
import timber.log.Timber;

/**
 * Holds the code entry screen's Dagger component and presenter; its view is FUECodeEntryView.
 */
public class FUECodeEntry
{

    public interface Component extends ActivityComponent {
       void inject(FUECodeEntryView view);
    }

    public static class Presenter extends TeltetroPresenter {
       KnockKnockActivity mActivity;


       public Presenter() {
          super(R.string.kMetricCategoryFUE);
       }

       /**
        * Takes the field's current text and the required length. With 6 expected digits, "123" is
        * only saved as the token, while "123456" clears the token and starts verification. Any
        * length other than the expected one, longer included, is just saved.
        */
       public void setCode(String code, int expectedDigits) {
          if(code.length() == expectedDigits) {
             // The token is cleared before verifying, so when the view is set up again it finds no
             // saved code and shows an empty field.
             this.getUserData().setToken(null);
             LayoutUtils.hideKeyboard(this.mActivity);
             this.verifyCode(code);
          } else {
             this.getUserData().setToken(code);
          }

       }

       public void verifyCode(String code) {
          Timber.d("Confirming code.");
          LayoutUtils.hideKeyboard(this.mActivity);
          UserSignUpData userData = this.getUserData();
          Context context = ((FUECodeEntryView)this.getView()).getContext();
          LayoutUtils.hideKeyboard(this.mActivity);
          FUECodeEntryView codeEntryView = (FUECodeEntryView)this.getView();
          codeEntryView.showLoading(true);
          if(DebugFlags.isLocked()) {
             KnockKnockNavigator.navigateTo(Flow.get(context), new FueEnableContactPath(userData));
          } else {
             // The authentication request is sent before linkAccount registers the
             // FueAuthResultListener.
             this.confirmPhone(code);
             Timber.d("Registering auth listener");
             AccountsAPI.getInstance().linkAccount(LoginProvider.TELTETRO, new FueAuthResultListener(this, context, userData));
          }

       }

       private void confirmPhone(String code) {
          String phoneNumber = this.getPhoneNumber();
          Timber.d("Confirming phone: %s", phoneNumber);
          AccountsAPI.getInstance().authenticateTeltetro(phoneNumber, code);
       }

       public static void requestCode(KnockKnockActivity activity, Context context, String phone, boolean requestCall) {
          LayoutUtils.hideKeyboard(activity);
          AccountsAPI accountsAPI = AccountsAPI.getInstance();
          accountsAPI.requestCode(phone, new RequestCodeCallback(context, requestCall));
       }

       static void displayRequestCodeFailedMessage(Context context) {
          Toast.makeText(context, R.string.verification_code_request_failed, Toast.LENGTH_LONG).show();
       }

       protected UserSignUpData getUserData() {
          // Casts the current path to FuePathBase, so this presenter works only on FUE paths and
          // only while a view is attached.
          return ((FuePathBase)KnockKnockNavigator.currentPath((View)this.getView())).getData();
       }

       public String getPhoneNumber() {
          return this.getUserData().getPhone();
       }

       public String getCode() {
          return this.getUserData().getToken();
       }

       // Mortar's getView() is protected; this presenter's callbacks reach the view through here.
       FUECodeEntryView view() {
          return (FUECodeEntryView) getView();
       }
    }
}

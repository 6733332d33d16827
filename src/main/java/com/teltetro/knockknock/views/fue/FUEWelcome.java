/*
 * Drives the first-run welcome screen and the step into phone verification. welcomeScreens lists
 * the pager layouts, Component injects FUEWelcomeView, and Presenter serves those layouts to a
 * ViewPager and makes the terms and privacy policy links navigable. setup registers the presenter
 * with LoginManager and tearDown removes it again. Sign-up data stored on the current
 * FueWelcomePath decides the starting indicator page and whether the user is moved on by itself
 * after a delay. A Facebook login authenticates and then links the account, and the path's
 * dismissed flag keeps the push to FuePhoneVerifyPath from repeating.
 */
package com.teltetro.knockknock.views.fue;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.LoginProvider;
import com.teltetro.core.apis.ProviderAuthListener;
import com.teltetro.core.login.LoginListener;
import com.teltetro.core.login.LoginManager;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.path.FuePhoneVerifyPath;
import com.teltetro.knockknock.flow.path.FueWelcomePath;
import com.teltetro.knockknock.flow.path.PrivacyPolicyPath;
import com.teltetro.knockknock.flow.path.TermsPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.PagerViewAdapter;
import com.teltetro.knockknock.utils.SignUpValidator;
import com.teltetro.knockknock.utils.ViewProvider;
import com.teltetro.knockknock.views.base.TeltetroPresenter;
import com.viewpagerindicator.CirclePageIndicator;
import timber.log.Timber;

public class FUEWelcome {

    /**
     * getCount returns this length, so the pager has positions 0 to 2, and createView inflates the
     * layout at the requested position.
     */
    static final int[] welcomeScreens = {
            R.layout.fue_welcome_1, R.layout.fue_welcome_2,
            R.layout.fue_welcome_3
    };

    public interface Component extends ActivityComponent {

        void inject(FUEWelcomeView fueWelcomeView);

    }

    public static class Presenter extends TeltetroPresenter implements
            ViewProvider, LoginListener {

        LayoutInflater mLayoutInflator;
        KnockKnockActivity mActivity;

        Presenter() {
            super(R.string.kMetricCategoryFUE);
        }

        @Override
        public int getCount() {
            return FUEWelcome.welcomeScreens.length;
        }

        /**
         * Inflating with a null root gives a view with no parent, so the root element's layout
         * attributes are not resolved against a container; a position outside 0 to 2 throws
         * ArrayIndexOutOfBoundsException.
         */
        @Override
        public View createView(int position) {
            View view = mLayoutInflator.inflate(FUEWelcome.welcomeScreens[position],
                    null);
            return(view);
        }

        public String getPagerTitle(int position) {
            return(null);
        }

        /**
         * The cast throws ClassCastException if the view's current path is not a FueWelcomePath.
         */
        public FueWelcomePath getPath() {
            return (FueWelcomePath) KnockKnockPath.get(((FUEWelcomeView) getView()).getContext());
        }

        public void signup() {
            goToUserInfo(getUserSignupData());
        }

        private UserSignUpData getUserSignupData() {
            FueWelcomePath path = (FueWelcomePath) KnockKnockPath
                    .get(((FUEWelcomeView) getView()).getContext());
            return path.getData();
        }

        /**
         * Navigates only while the path is not dismissed. goToUserInfo sets the flag, so after
         * signup has moved the user on the delayed check does nothing, while loginToFacebook
         * clears the flag so a later check can push again.
         */
        final void checkGoToUserInfo(UserSignUpData suData) {
            FueWelcomePath fuePath = (FueWelcomePath) KnockKnockNavigator
                    .currentPath((View) getView());
            Timber.d("mHasInfoAutoFilled: " + fuePath.isDismissed());
            if (!fuePath.isDismissed()) {
                Timber.d("if entered");
                goToUserInfo(suData);
            }
        }

        private void goToUserInfo(UserSignUpData suData) {
            FueWelcomePath fuePath = (FueWelcomePath) KnockKnockNavigator
                    .currentPath((View) getView());
            fuePath.setDismissed(true);

            KnockKnockNavigator.push((View) getView(), new FuePhoneVerifyPath(
                    suData));
        }

        /**
         * Example with valid sign-up data and three screens: the indicator starts at page 2, and
         * 500 ms later checkGoToUserInfo runs with that data. With invalid data the indicator
         * follows the pager's current item and no delayed check is scheduled. In both cases the
         * pager then jumps to the path's stored step.
         */
        void setup() {
            LoginManager.addListener(this);

            final ViewPager viewPager = ((FUEWelcomeView) getView())
                    .getViewPager();
            viewPager.setAdapter(new PagerViewAdapter(this));
            final CirclePageIndicator pageIndicator = ((FUEWelcomeView) getView())
                    .getIndicator();
            final UserSignUpData suData = getUserSignupData();

            if (SignUpValidator.isSignUpDataValid(suData)) {
                pageIndicator.setViewPager(viewPager, getCount() - 1);

                // Check after a short delay whether to go on to the user info
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        checkGoToUserInfo(suData);
                    }

                }, 500);

            } else {
                pageIndicator.setViewPager(viewPager, viewPager.getCurrentItem());
            }

            viewPager.setCurrentItem(getPath().getStep());

            setupLinks();
        }

        /**
         * Unlinking passes the same listener instance that waitForAccountCreated gave to
         * linkAccount.
         */
        void tearDown() {
            LoginManager.removeListener(this);
            AccountsAPI.getInstance().unlinkAccount(LoginProvider.FACEBOOK,
                    mAuthenticationResultListener);
        }

        /*
         * Makes the terms and privacy policy links clickable.
         */
        public void setupLinks() {
            TextView privacyPolicy = ((FUEWelcomeView) getView()).getPrivacyPolicy();

            Timber.d("Privacy Policy Context: %s",
                    privacyPolicy.getContext());

            privacyPolicy.setLinksClickable(true);

            privacyPolicy
                    .setMovementMethod(new NavigatingLinkMovementMethod(this));

        }

        /**
         * Receives the result of linking an account.
         */
        private final ProviderAuthListener mAuthenticationResultListener = new AuthTypeResultListener(
                this);

        /**
         * Starts the login to Facebook.
         *
         * @see com.teltetro.core.login.LoginManager
         */
        public void loginToFacebook() {
            // The dismissed flag is cleared before the login starts so that a later
            // checkGoToUserInfo can still push the user info step.
            Timber.v("login to facebook");
            ((FueWelcomePath) KnockKnockNavigator.currentPath((View) getView())).setDismissed(false);
            mActivity.startFacebookLogin();

            LoginManager.addListener(this);
        }

        @Override
        public void onFacebookLoginComplete(String userId, Exception e) {
            if (userId != null) {
                AccountsAPI.getInstance().authenticateFacebook(userId);

                waitForAccountCreated(LoginProvider.FACEBOOK);
            } else if (e != null) {
                Timber.e(e, "Failed to login with Facebook");
            }
        }

        /**
         * Shows loading and links the account of the given provider.
         */
        private void waitForAccountCreated(LoginProvider provider) {
            FUEWelcomeView view = (FUEWelcomeView) getView();
            view.displayLoading(true);

            AccountsAPI accounts = AccountsAPI.getInstance();
            accounts.linkAccount(provider, mAuthenticationResultListener);
        }

        /**
         * The fetched sign-up data is reported to a SignUpDataCallback that holds this presenter.
         */
        final void goToFUEInfo() {
            AccountsAPI.getInstance().fetchSignUpData(new SignUpDataCallback(this));
        }

        // Mortar's getView() is protected; this presenter's callbacks reach the view through here.
        FUEWelcomeView view() {
            return (FUEWelcomeView) getView();
        }

        public static class NavigatingURL extends URLSpan {

            private Activity mActivity;

            public NavigatingURL(Activity activity,
                    String urlPath) {
                super(urlPath);
                mActivity = activity;
            }

            /**
             * Compares the span's URL to two fixed keys and pushes the matching path through the
             * stored activity; any other value is only logged.
             */
            @Override
            public void onClick(View widget) {
                if (getURL().equals("tos")) {
                    Timber.i("Launching Terms");
                    KnockKnockNavigator.push(mActivity, new TermsPath());
                } else if (getURL().equals("pp")) {
                    Timber.i("Launching Privacy Policy");
                    KnockKnockNavigator.push(mActivity, new PrivacyPolicyPath());
                } else {
                    Timber.d("Don't know what to do!");
                }
            }

        }
    }
}

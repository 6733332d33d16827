package com.teltetro.knockknock.views.fue;

import android.app.Activity;
import android.text.style.URLSpan;
import android.view.View;

import com.teltetro.knockknock.flow.path.PrivacyPolicyPath;
import com.teltetro.knockknock.flow.path.TermsPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

import timber.log.Timber;

/**
 * A link span whose URL is a route key, not a web address: "tos" opens the terms and "pp" opens
 * the privacy policy.
 */
public class FUEWelcome$Presenter$NavigatingURL extends URLSpan {

        private Activity mActivity;

        public FUEWelcome$Presenter$NavigatingURL(Activity activity,
                String urlPath) {
            super(urlPath);
            mActivity = activity;
        }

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

/*
 * Runs the splash screen off TeltetroCore events: entering its Mortar scope registers for
 * migration and readiness, and exiting removes both. Migration shows the view's spinner. Readiness
 * hides the spinner, then either goes home when ingestion is complete or fetches sign-up data,
 * whose SignUpCallback opens the welcome flow.
 */
package com.teltetro.knockknock.views.splash;

import com.teltetro.core.TeltetroCore;
import com.teltetro.core.MigrationListener;
import com.teltetro.core.ReadyListener;
import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.path.GoHomePath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

import mortar.MortarScope;
import mortar.ViewPresenter;
import timber.log.Timber;

class SplashPresenter extends ViewPresenter<SplashView> implements MigrationListener, ReadyListener {

    /**
     * Navigation target for this presenter, and also read directly by SignUpCallback.
     */
    KnockKnockActivity activity;

    @Override protected void onEnterScope(MortarScope scope) {
        if (TeltetroCore.getInstance() != null) {
            TeltetroCore.getInstance().registerCoreReadyListener(this);
            TeltetroCore.getInstance().registerMigrationListener(this);
        } else {
            Timber.d("Core is null? WTF?");
        }
    }

    @Override protected void onExitScope() {
        // Removing both listeners stops the core from calling back into a presenter whose scope
        // has ended.
        if (TeltetroCore.getInstance() != null) {
            TeltetroCore.getInstance().unregisterCoreReadyListener(this);
            TeltetroCore.getInstance().unregisterMigrationListener(this);
        } else {
           Timber.d("Core is null? WTF?");
        }
    }


    @Override public void onReady() {
        SplashView splashView = getView();
        // No view may be attached when the core signals, so each call on the view checks for null
        // first.
        if (splashView != null) {
            splashView.hideSpinner();
        }
        if (TeltetroCore.getInstance().isIngestionComplete()) {
            navigateHome();
        } else {
            startAccountLookup();
        }
    }

    private void navigateHome() {
        KnockKnockNavigator.navigateTo(activity, new GoHomePath());
    }

    @Override public void onMigrate() {
        if (getView() != null) {
            getView().showSpinner();
        }
    }

    public void startAccountLookup() {
        AccountsAPI.getInstance().fetchSignUpData(new SignUpCallback(this));
    }

}

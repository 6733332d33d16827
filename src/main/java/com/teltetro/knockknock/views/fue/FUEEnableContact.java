/*
 * Backs the screen that asks to upload contacts. enable() turns contact upload on through
 * TeltetroAPI and leaves the outcome to an EnableContactCallback that holds the presenter and its
 * view. next() pushes a FueUserInfoPath carrying the same UserSignUpData as the current
 * FuePathBase, so the sign-up data moves on to the next step.
 */
package com.teltetro.knockknock.views.fue;

import android.view.View;
import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.path.FuePathBase;
import com.teltetro.knockknock.flow.path.FueUserInfoPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.views.base.TeltetroPresenter;

/**
 * Holds the contact-upload screen's Dagger component and presenter.
 */
public class FUEEnableContact
{

    public interface Component extends ActivityComponent {
       void inject(FUEEnableContactView view);
    }

    public static class Presenter extends TeltetroPresenter {
       KnockKnockActivity mActivity;


       public Presenter() {
          super(R.string.kMetricCategoryFUE);
       }

       public void enable() {
          TeltetroAPI api = TeltetroAPI.getInstance();
          api.setContactsUploadEnabled(true, new EnableContactCallback(this, (View) getView()));
       }

       private UserSignUpData getUserData() {
          // Requires an attached view whose current path is a FuePathBase; otherwise the cast
          // fails.
          return ((FuePathBase)KnockKnockNavigator.currentPath((View) this.getView())).getData();
       }

       public void next() {
          KnockKnockNavigator.push((View) this.getView(), new FueUserInfoPath(this.getUserData()));
       }
    }
}

package com.teltetro.knockknock.views.profile;

import android.content.Context;
import android.widget.Toast;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayoutUtils;
import timber.log.Timber;

class ContributorLoadCallback extends ErrorReporter {
   final EditMyProfile.Presenter presenter;

  ContributorLoadCallback(EditMyProfile.Presenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
  }

  @Override
  public void onError(Context context, Exception e, Object param) {
    handleContributorLoad(context, e, (KKTeltetro) param);
  }

  public void handleContributorLoad(Context context, Exception e, KKTeltetro param) {
    // A null contributor without an exception also counts as failure: the user sees a toast,
    // goBack is called, and the keyboard is hidden.
    if (e != null || param == null) {
      Timber.e(e, "Failed to load contributor!");
      Toast.makeText(presenter.mActivity, R.string.error_contributor_load_failed, Toast.LENGTH_LONG).show();
      KnockKnockNavigator.goBack(context);
      LayoutUtils.hideKeyboard(presenter.mActivity);
    } else {
      Timber.d("Got contributor!");
      presenter.mContributor = param;
      // The editable copy is made only once; a later reload (after linking an account) replaces
      // mContributor but leaves edits in mTeltetro untouched, and binds the view again.
      if (presenter.mTeltetro == null) {
        presenter.mTeltetro = param.duplicate();
        presenter.getPath(context).applyData(presenter.mTeltetro);
      }
      presenter.bind();
    }
  }
}

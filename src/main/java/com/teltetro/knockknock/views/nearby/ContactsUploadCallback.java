/*
 * Acts on the answer to whether contacts upload is enabled. When the answer is false and prompts
 * are not suppressed, it shows the contact upload dialog and sets the should_not_ask_enable_mutual
 * preference to true.
 */
package com.teltetro.knockknock.views.nearby;

import android.content.Context;

import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.utils.DialogUtils;
import com.teltetro.knockknock.utils.PreferencesUtils;

import timber.log.Timber;

class ContactsUploadCallback extends ErrorReporter {

   final NearbyPresenter presenter;
   final boolean suppressPrompt;

   ContactsUploadCallback(NearbyPresenter presenter, Context context, boolean suppressPrompt) {
      super(context);
      this.presenter = presenter;
      this.suppressPrompt = suppressPrompt;
   }

   @Override
   public void onError(Context context, Exception e, Object result) {
      this.handleResult(context, e, (Boolean)result);
   }

   public void handleResult(Context context, Exception e, Boolean result) {
      // A true result does nothing; an exception or a null result only logs a debug message.
      if(e == null && result != null) {
         if(!result.booleanValue() && !this.suppressPrompt) {
            DialogUtils.showContactUploadDialog(this.presenter.momentManager, context);
            // The preference is set in the same call that shows the dialog, not from the dialog's
            // own buttons.
            PreferencesUtils.setBoolean(((NearbyView)this.presenter.view()).getContext(), "should_not_ask_enable_mutual", true);
         }
      } else {
         Timber.d("Unable to check if contacts upload is enabled.");
      }
   }
}

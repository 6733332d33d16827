/*
 * Shows the six-digit code entry screen: one EditText takes the typed digits, and a second
 * EditText's hint shows dash placeholders for the digits still missing. On attach it binds views,
 * hands itself to the presenter, restores any saved partial code and installs a
 * CodeEntryTextWatcher. On detach it hides the keyboard, removes that watcher and drops itself
 * from the presenter. The resend button asks the presenter to request a new code with requestCall
 * set.
 */
package com.teltetro.knockknock.views.fue;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.LayoutUtils;
import timber.log.Timber;

public class FUECodeEntryView extends FrameLayout {

   KnockKnockActivity mActivity;
   @InjectView(R.id.code_entry_hint)
   EditText mCodeHint;
   @InjectView(R.id.code_entry)
   EditText mCodeEntry;
   @InjectView(R.id.loading_container)
   ViewGroup mLoading;
   public static final int CODE_LENGTH = 6;
   public static final String DASH = "-";
   public static final String SPACE = " ";
   FUECodeEntry.Presenter mPresenter;
   private TextWatcher mCodeEntryWatcher;


   public FUECodeEntryView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Injection is skipped in edit mode, so layout previews never touch the Dagger component.
      if(!this.isInEditMode()) {
         ((FUECodeEntry.Component)DaggerService.getDaggerComponent(context)).inject(this);
      }

   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      if(!this.isInEditMode()) {
         // setupView reads mCodeEntry and mCodeHint, so the views must be bound first.
         ButterKnife.inject(this);
         this.mPresenter.takeView(this);
         this.setupView();
      }

   }

   @Override
   public void onDetachedFromWindow() {
      if(!this.isInEditMode()) {
         LayoutUtils.hideKeyboardFromView(this);
         // The watcher is removed and nulled so that a later attach does not stack a second
         // watcher on the same field.
         if(this.mCodeEntryWatcher != null) {
            this.mCodeEntry.removeTextChangedListener(this.mCodeEntryWatcher);
            this.mCodeEntryWatcher = null;
         }
         this.mPresenter.dropView(this);
      }
      super.onDetachedFromWindow();
   }

   private void setupView() {
      LayoutUtils.addNavigationBarPadding(this);
      LayoutUtils.addStatusBarPadding(this);
      if(this.mPresenter.getCode() != null) {
         Timber.d("Presenter has code.");
         this.mCodeEntry.setText(this.mPresenter.getCode());
      } else {
         this.mCodeEntry.setText("");
      }

      this.mCodeHint.setHint(this.getHint());
      // The watcher is added after the saved code is written back, so restoring that text does not
      // fire it.
      this.mCodeEntryWatcher = new CodeEntryTextWatcher(this);
      this.mCodeEntry.addTextChangedListener(this.mCodeEntryWatcher);
      LayoutUtils.showKeyboardDelayed(this.mCodeEntry, 500L);
   }

   @OnClick({R.id.fue_resend_code})
   @Optional
   void resendCode() {
      FUECodeEntry.Presenter.requestCode(this.mActivity, this.getContext(), this.mPresenter.getPhoneNumber(), true);
   }

   /**
    * Uses two characters per digit: each entered digit becomes two spaces, and each missing digit
    * becomes a dash plus a space, with no space after the sixth. For example, the code "12" gives
    * four spaces then "- - - -"; no code gives "- - - - - -"; six or more digits give no dashes.
    */
   public String getHint() {
      StringBuffer buffer = new StringBuffer(12);
      int startDigit;
      if(this.mPresenter.getCode() != null) {
         for(startDigit = 0; startDigit < this.mPresenter.getCode().length(); ++startDigit) {
            buffer.append(" ");
            buffer.append(" ");
         }
      } else {
         startDigit = 0;
      }

      // 5 is the last position. No space is added after the last dash.
      for(int position = startDigit; position < CODE_LENGTH; ++position) {
         buffer.append("-");
         if(position < 5) {
            buffer.append(" ");
         }
      }

      Timber.d("Hint is \'%s\'", buffer);
      return buffer.toString();
   }

   public void showLoading(boolean isLoading) {
      this.mLoading.setVisibility(isLoading?VISIBLE:GONE);
   }

   public void clearCode() {
      this.mCodeEntry.setText("");
   }

}

/*
 * Binds the code-entry layout's hint, entry and loading views onto FUECodeEntryView's fields and
 * wires the optional resend button; reset nulls the bound fields again.
 */
package com.teltetro.knockknock.views.fue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class FUECodeEntryView$$ViewInjector implements ButterKnife.Injector<FUECodeEntryView> {
   @Override
   public void inject(ButterKnife.Finder finder, FUECodeEntryView target, Object source) {
      // findRequiredView fails when an id is missing, so the layout must contain the hint, entry
      // and loading views.
      target.mCodeHint = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.code_entry_hint, "field \'mCodeHint\'"), R.id.code_entry_hint, "field \'mCodeHint\'");
      target.mCodeEntry = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.code_entry, "field \'mCodeEntry\'"), R.id.code_entry, "field \'mCodeEntry\'");
      target.mLoading = (ViewGroup)finder.castView((View)finder.findRequiredView(source, R.id.loading_container, "field \'mLoading\'"), R.id.loading_container, "field \'mLoading\'");
      // The resend button is optional: a layout without it simply gets no click listener instead
      // of failing.
      View view = (View)finder.findOptionalView(source, R.id.fue_resend_code, null);
      if(view != null) {
         view.setOnClickListener(new ResendCodeClickListener(this, target));
      }

   }

   @Override
   public void reset(FUECodeEntryView target) {
      target.mCodeHint = null;
      target.mCodeEntry = null;
      target.mLoading = null;
   }

}

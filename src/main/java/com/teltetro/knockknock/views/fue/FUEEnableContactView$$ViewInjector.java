/*
 * Attaches click listeners to the contact screen's enable and skip buttons. Both buttons are
 * required, and reset has nothing to clear because no fields are bound.
 */
package com.teltetro.knockknock.views.fue;

import android.view.View;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class FUEEnableContactView$$ViewInjector implements ButterKnife.Injector<FUEEnableContactView> {
   @Override
   public void inject(ButterKnife.Finder finder, FUEEnableContactView target, Object source) {
      View view = (View) finder.findRequiredView(source, R.id.fue_btn_enable_contacts, "method \'enable\'");
      view.setOnClickListener(new EnableContactClickListener(this, target));
      // A missing fue_skip_enable view makes findRequiredView fail, just as a missing enable
      // button does.
      view = (View) finder.findRequiredView(source, R.id.fue_skip_enable, "method \'skip\'");
      view.setOnClickListener(new SkipContactClickListener(this, target));
   }

   @Override
   public void reset(FUEEnableContactView target) {}

}

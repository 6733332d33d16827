/*
 * Binds FUEPhoneVerifyView's widgets to its layout. inject looks up each required view by id in
 * the source, casts it to the field's type and stores it. It also wires the next button's clicks
 * to a PhoneVerifyNextClickListener built with this injector and the target view. reset nulls the
 * same four fields.
 */
package com.teltetro.knockknock.views.fue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class FUEPhoneVerifyView$$ViewInjector implements ButterKnife.Injector<FUEPhoneVerifyView> {
    public void inject(ButterKnife.Finder finder, FUEPhoneVerifyView target, Object source) {
        target.mSpinner = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.fue_spinner_country, "field 'mSpinner'"), R.id.fue_spinner_country, "field 'mSpinner'");
        target.mPhoneEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.fue_input_phone, "field 'mPhoneEditText'"), R.id.fue_input_phone, "field 'mPhoneEditText'");
        target.mCountryCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fue_text_countrycode, "field 'mCountryCode'"), R.id.fue_text_countrycode, "field 'mCountryCode'");
        // The view is kept in a local so it can be cast for mNextButton and also receive the click
        // listener. The description names both the field and phoneVerifyNext for ButterKnife's
        // error message if the id is missing.
        View view = (View) finder.findRequiredView(source, R.id.fue_btn_phoneverify_next, "field 'mNextButton' and method 'phoneVerifyNext'");
        target.mNextButton = (ImageButton) finder.castView(view, R.id.fue_btn_phoneverify_next, "field 'mNextButton'");
        view.setOnClickListener(new PhoneVerifyNextClickListener(this, target));
    }

    public void reset(FUEPhoneVerifyView target) {
        target.mSpinner = null;
        target.mPhoneEditText = null;
        target.mCountryCode = null;
        target.mNextButton = null;
    }
}

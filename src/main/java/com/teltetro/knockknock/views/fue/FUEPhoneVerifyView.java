/*
 * Shows the phone-number entry page and keeps its input normalized. The constructor injects the
 * presenter and the activity. Attaching to the window hands the view to the presenter and runs
 * setupView, which binds the widgets, adds the text watcher, fills the country spinner and
 * prefills the number. Detaching hides the keyboard, removes the watcher and drops the view.
 * setupTextListener ends in updateNextButtonWithPhoneNumber, which joins the country code and
 * digits, normalizes them to E.164, rewrites the field, shows or hides the next button and stores
 * the result in the presenter. Injection and setup are skipped in the layout editor.
 */
package com.teltetro.knockknock.views.fue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.i18n.phonenumbers.NumberParseException;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.CountryCodes;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.utils.SimpleTextWatcher;
import com.teltetro.util.PhoneNumberReader;
import timber.log.Timber;

/**
 * "Enter Phone Number" page
 */

public class FUEPhoneVerifyView extends LinearLayout {

    /**
     * One watcher instance is kept so that the same object can be removed and re-added around
     * programmatic edits and on detach.
     */
    private final SimpleTextWatcher mTextWatcher = new PhoneNumberTextWatcher(this);

    @InjectView(R.id.fue_spinner_country)
    Spinner mSpinner;

    @InjectView(R.id.fue_input_phone)
    EditText mPhoneEditText;

    @InjectView(R.id.fue_text_countrycode)
    TextView mCountryCode;

    @InjectView(R.id.fue_btn_phoneverify_next)
    ImageButton mNextButton;

    /**
     * Filled by injection in the constructor; it stays null in edit mode.
     */
    FUEPhoneVerify.Presenter mPresenter;

    KnockKnockActivity mActivity;

    public FUEPhoneVerifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout editor also runs this constructor, and injection is skipped there.
        if (!this.isInEditMode()) {
            final FUEPhoneVerify.Component daggerComponent = (FUEPhoneVerify.Component) DaggerService.getDaggerComponent(context);
            daggerComponent.inject(this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.isInEditMode()) {
            // takeView must come before setupView, because setupTextListener asks the presenter
            // for the phone number, and the presenter reads it through its view's path.
            mPresenter.takeView(this);
            this.setupView();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            LayoutUtils.hideKeyboardFromView(this);
            mPhoneEditText.removeTextChangedListener(mTextWatcher);
            mPresenter.dropView(this);
        }
    }

    /**
     * Moves to phone verification screen.
     */
    @OnClick(R.id.fue_btn_phoneverify_next)
    public void phoneVerifyNext() {
        mPresenter.phoneVerifyNext();
    }

    /**
     * Setup the main layout.
     */
    private void setupView() {
        // Fields marked @InjectView stay null until this call, which runs on attach rather than in
        // the constructor.
        ButterKnife.inject(this);
        LayoutUtils.addNavigationBarPadding(this);
        LayoutUtils.addStatusBarPadding(this);
        // The watcher is attached before the prefill in setupTextListener, so the setText calls
        // made there also reach it.
        mPhoneEditText.addTextChangedListener(mTextWatcher);
        this.setupSpinner();
        this.setupTextListener();
        LayoutUtils.showKeyboardDelayed(mPhoneEditText, 500L);
    }

    /**
     * Uses the stored phone number, or else the current line number, to fill the phone number field and select the country code.
     */
    void setupTextListener() {
        // Stays 0 when there is no stored number and the device line number is null or empty.
        int countryCodeIndex = 0;
        try {
            if (mPresenter.getPhoneNumber() != null) {
                countryCodeIndex = mPresenter.getCountryCodeIndex(this);
                String phoneNumber = mPresenter.getPhoneNumber();
                // A number stored by updateNextButtonWithPhoneNumber is E.164, so the plus sign is
                // dropped before the calling code for the saved country index is stripped off.
                mPhoneEditText.setText(CountryCodes.stripCallingCode(phoneNumber.replace("+", ""), countryCodeIndex));
            } else {
                // With nothing stored yet, the device's own line number is used to pick the
                // country and prefill the digits.
                String countryNumber = PhoneNumberReader.getPhoneNumber(mActivity);
                if (countryNumber != null && countryNumber.length() > 0) {
                    countryCodeIndex = CountryCodes.findCountryIndex(countryNumber);
                    // Only a non-negative index from findCountryIndex fills the field.
                    if (countryCodeIndex >= 0) {
                        mPhoneEditText.setText(CountryCodes.stripCallingCode(countryNumber, countryCodeIndex));
                    }
                }
            }
        } catch (NumberParseException e) {
            Timber.e(e, "Failed to get country code from line one");
        }
        mSpinner.setSelection(countryCodeIndex);
        // The current field text, even when empty, is run through normalization so the button
        // state and the stored number match what is shown.
        this.updateNextButtonWithPhoneNumber(this.getCountryCodeString(countryCodeIndex), mPhoneEditText.getText().toString());
    }

    /**
     * Enables the next button if the given phone number can be normalized, and stores the normalized number.
     */
    void updateNextButtonWithPhoneNumber(String countryCode, String phoneNumber) {
        // The watcher is detached while this method rewrites the field, so its own setText and
        // append calls don't re-enter it. It is re-attached at the end.
        mPhoneEditText.removeTextChangedListener(mTextWatcher);
        String phone = phoneNumber.replace("+", "");
        // Plus signs the user typed are removed from the field, because the country code supplies
        // the prefix.
        if (!phone.equals(phoneNumber)) {
            mPhoneEditText.setText("");
            mPhoneEditText.append(phone);
        }
        // Example: the code "+1" and the digits "2025550123" give "+12025550123" for toE164.
        String countryCodeText = countryCode + phone;
        Timber.d("updateNextButtonWithPhoneNumber(): %s", countryCodeText);
        String normalizedPhone = NormalizationUtils.toE164(countryCodeText);
        Timber.d("normalizedPhone: %s", normalizedPhone);
        // On success the field is replaced with the international format minus its leading code.
        // For example, "+1 202-555-0123" becomes "202-555-0123", so digits typed without
        // separators come back grouped.
        if (normalizedPhone != null && normalizedPhone.length() >= 1) {
            Timber.d("else entered -- phone number normalizable -- enable button");
            this.updateNextButton(true);
            mPhoneEditText.setText("");
            mPhoneEditText.append(this.stripCountryCode(NormalizationUtils.formatInternational(normalizedPhone)));
        } else {
            Timber.d("if entered -- phone number not normalizable -- dont enable button");
            this.updateNextButton(false);
        }
        mPhoneEditText.addTextChangedListener(mTextWatcher);
        // Whatever toE164 returned is stored, including null or empty, so an invalid entry
        // replaces the presenter's earlier number.
        mPresenter.setPhoneNumber(normalizedPhone);
        Timber.d("end of updateNextButtonWithPhoneNumber");
    }

    /**
     * Removes the leading "+" and the country code from a formatted phone number.
     */
    private String stripCountryCode(String phoneNumber) {
        // Skips start + len + 1 characters, which are the plus sign, the label's length and one
        // more. With a label of length 2 and "+1 202-555-0123", substring(3) yields
        // "202-555-0123", and trim removes any space that is left.
        int start = phoneNumber.indexOf("+");
        int len = mCountryCode.getText().length();
        assert start == 0;
        return phoneNumber.substring(start + len + 1).trim();
    }

    String getCountryCodeString(int countryCodeIndex) {
        // For example, an index whose calling code is 44 gives "+44", which is the prefix that
        // updateNextButtonWithPhoneNumber joins to the digits.
        return "+" + CountryCodes.getCallingCode(countryCodeIndex);
    }

    /**
     * Set up country code list and listener.
     */
    void setupSpinner() {
        final ArrayAdapter<String> countryCodesAdapter = new ArrayAdapter<>(mActivity, R.layout.default_spinner_layout, CountryCodes.getCountryNames());
        countryCodesAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        mSpinner.setAdapter(countryCodesAdapter);
        // Spinner selection changes go to a CountryCodeSelectedListener that holds this view.
        mSpinner.setOnItemSelectedListener(new CountryCodeSelectedListener(this));
    }

    /**
     * Shows the next button only when the phone number is successfully normalized.
     */
    protected void updateNextButton(boolean isEnabled) {
        // Clickability and visibility change together. INVISIBLE, unlike GONE, keeps the button's
        // space in the layout, so the row does not shift.
        mNextButton.setClickable(isEnabled);
        if (isEnabled) {
            mNextButton.setVisibility(View.VISIBLE);
        } else {
            mNextButton.setVisibility(View.INVISIBLE);
        }
    }
}

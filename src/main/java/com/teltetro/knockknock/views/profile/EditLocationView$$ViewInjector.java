/*
 * Binds EditLocationView's fields to views in its layout and wires its back button, in the form
 * ButterKnife.Injector expects; the Object overloads cast the target and delegate to the typed
 * methods.
 */
package com.teltetro.knockknock.views.profile;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class EditLocationView$$ViewInjector implements ButterKnife.Injector {
    public void inject(ButterKnife.Finder finder, final EditLocationView target, Object source) {
        // findRequiredView uses the description string in its error when the id is missing, and
        // castView checks the found view against the field's type.
        target.mNavigationBar = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.edit_location_toolbar, "field \'mNavigationBar\'"), R.id.edit_location_toolbar, "field \'mNavigationBar\'");
        target.mTextView = (AutoCompleteTextView)finder.castView((View)finder.findRequiredView(source, R.id.autocomplete_places, "field \'mTextView\'"), R.id.autocomplete_places, "field \'mTextView\'");
        target.mLoadingIndicator = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.loading_indicator, "field \'mLoadingIndicator\'"), R.id.loading_indicator, "field \'mLoadingIndicator\'");
        ((View)finder.findRequiredView(source, R.id.btn_edit_location_back, "method \'goBack\'")).setOnClickListener(new EditLocationBackClickListener(this, target));
    }

    /**
     * Clears only the three view fields; the click listener set on the back button stays on that
     * button.
     */
    public void reset(EditLocationView target) {
        target.mNavigationBar = null;
        target.mTextView = null;
        target.mLoadingIndicator = null;
    }

    @Override
    public void reset(Object target) {
        // A target that is not an EditLocationView fails here with a ClassCastException.
        this.reset((EditLocationView)target);
    }

    @Override
    public void inject(ButterKnife.Finder finder, Object target, Object source) {
        this.inject(finder, (EditLocationView)target, source);
    }

}

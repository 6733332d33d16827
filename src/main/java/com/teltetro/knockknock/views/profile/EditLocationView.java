/*
 * Shows the location picker. It gets its presenter from the Dagger component in its context and
 * binds its child views. On attach it hands itself to the presenter and hooks the presenter's
 * adapter and click listener onto the autocomplete field. The back button and the back key both
 * end in the presenter's goBack.
 */
package com.teltetro.knockknock.views.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.BackPressHandler;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.LayoutUtils;

public class EditLocationView extends RelativeLayout implements BackPressHandler {
    @InjectView(R.id.edit_location_toolbar) RelativeLayout mNavigationBar;
    @InjectView(R.id.autocomplete_places) AutoCompleteTextView mTextView;
    @InjectView(R.id.loading_indicator) LinearLayout mLoadingIndicator;

    EditLocation.Presenter mPresenter;


    /**
     * The context must carry a Dagger component that is an EditLocation.Component, or the cast
     * throws; injection fills mPresenter before any attach callback can run.
     */
    public EditLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((EditLocation.Component) DaggerService.getDaggerComponent(context)).inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Views are bound before setup because setupToolbar and setupAutoCompleteText read
        // mNavigationBar and mTextView.
        ButterKnife.inject(this);
        mPresenter.takeView(this);

        LayoutUtils.addNavigationBarPadding(this);

        LayoutUtils.addStatusBarPadding(this);

        setup();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The view is dropped before the superclass detaches, the reverse of the attach order.
        mPresenter.dropView(this);
        super.onDetachedFromWindow();
    }

    void setup() {
        setupToolbar();
        setupAutoCompleteText();
    }

    void setupToolbar() {
        // The top margin equals the status bar height so the toolbar sits below it; the cast
        // assumes the toolbar's parent lays it out with RelativeLayout params.
        RelativeLayout.LayoutParams params = (LayoutParams) mNavigationBar.getLayoutParams();
        params.setMargins(0, LayoutUtils.getStatusBarHeight(getResources()), 0, 0);
        mNavigationBar.setLayoutParams(params);
    }

    void setupAutoCompleteText() {
        mTextView.setAdapter(mPresenter.getAdapter());
        mTextView.setOnItemClickListener(mPresenter.getAutocompleteClickListener());
    }

    AutoCompleteTextView getTextView() {
        return mTextView;
    }

    @OnClick(R.id.btn_edit_location_back)
    void goBack() {
        mPresenter.goBack(null);
    }

    void setLoadingIndicatorVisible() {
        mLoadingIndicator.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean onBackPressed() {
        mPresenter.goBack(null);
        // Returns true after delegating, so the press is reported as handled here.
        return true;
    }
}

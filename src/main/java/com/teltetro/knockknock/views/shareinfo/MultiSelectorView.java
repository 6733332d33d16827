/*
 * The root view of the multi-select screen. The constructor gets the presenter from the Dagger
 * component found in its context. On attach it binds its child views, hands itself to the
 * presenter, sets up the list and then lets the presenter load data. On detach it releases itself
 * from the presenter; the close and Next buttons go back or call the presenter.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.utils.ViewUtils;
import com.teltetro.knockknock.views.widget.TeltetroRecyclerView;

public class MultiSelectorView extends RelativeLayout {

    @InjectView(R.id.multi_selector_refresh_layout) SwipeRefreshLayout mRefreshLayout;
    @InjectView(R.id.multi_selector_people_list) TeltetroRecyclerView mList;
    @InjectView(R.id.multi_selector_next_btn) Button mNextButton;
    MultiSelector.Presenter mPresenter;

    public MultiSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor there is no component, so injection is skipped and mPresenter stays
        // null; the attach and detach hooks check for this too.
        if (!isInEditMode()) {
            MultiSelector.Component component = (MultiSelector.Component) DaggerService.getDaggerComponent(context);
            component.inject(this);
        }
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // The order matters: views must be bound before takeView, and bind must put the
            // presenter's adapter on the list before onViewReady, which calls setRefreshing and
            // numberOfItemSelected and so uses mRefreshLayout and mNextButton.
            ButterKnife.inject(this);
            this.mPresenter.takeView(this);
            this.bind();
            this.mPresenter.onViewReady();
            LayoutUtils.addDarkStatusBarBackground(this, LayoutUtils.createStatusBarParams(this));
            LayoutUtils.addGradientNavigationBackground(this, LayoutUtils.createNavigationBarParams(this));
        }
    }

    @Override protected void onDetachedFromWindow() {
        if (!isInEditMode()) {
            // The view is dropped before the superclass detaches.
            this.mPresenter.dropView(this);
        }
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.multi_selector_close_btn)
    void onClose() {
        KnockKnockNavigator.goBack(this);
    }

    @OnClick(R.id.multi_selector_next_btn)
    void onNext() {
        this.mPresenter.next();
    }

    // VIEW METHODS //
    private void bind() {
        ViewUtils.setRefreshColors(mRefreshLayout);
        // Swipe-to-refresh is turned off, so the layout only shows a spinner that the presenter
        // controls through setRefreshing.
        mRefreshLayout.setEnabled(false);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(mPresenter.getAdapter());
    }

    /* package */ void setRefreshing(boolean refreshing) {
        // The null check lets calls that arrive before the views are bound do nothing.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(refreshing);
        }
    }

    /* package */ void numberOfItemSelected(int numberSelected) {
        // The count is formatted into the label even when the button is then hidden.
        String nextText = AddressResources.getFormattedString(getContext(), R.string.multi_selector_next_string, numberSelected);
        mNextButton.setText(nextText);
        // A count of 0 or less hides the button; for example 3 shows it with the formatted count.
        if (numberSelected <= 0) {
            mNextButton.setVisibility(View.GONE);
        } else {
            mNextButton.setVisibility(View.VISIBLE);
        }
    }
}

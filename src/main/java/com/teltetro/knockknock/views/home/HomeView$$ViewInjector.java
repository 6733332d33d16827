/*
 * Binds HomeView's widget fields to views found by id in the source, attaches click listeners, and
 * clears those fields again in reset. inject looks up each id in turn; only the view pager is
 * looked up as required, so any other field can end up null when the layout lacks that id, and the
 * listener for a missing view is skipped. reset nulls the twelve fields that inject assigns.
 */
package com.teltetro.knockknock.views.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.teltetro.knockknock.R;

public class HomeView$$ViewInjector implements Injector<HomeView> {
    @Override
    public void inject(Finder finder, HomeView target, Object source) {
        // One local is reused for every lookup, so each cast or listener must follow its own
        // lookup before the next lookup overwrites the variable.
        View view;
        view = finder.findOptionalView(source, R.id.btn_main_nav_profile, null);
        target.mSettings = finder.castView(view, R.id.btn_main_nav_profile, "field 'mSettings'");
        // The listener is attached only when the view exists, so a layout without this button has
        // no profile action at all.
        if (view != null) {
            view.setOnClickListener(new OpenProfileClickListener(this, target));
        }
        view = finder.findOptionalView(source, R.id.home_knock_prompt_animated, null);
        target.mKnockPrompt = finder.castView(view, R.id.home_knock_prompt_animated, "field 'mKnockPrompt'");
        // findRequiredView gets a field description instead of null because mViewPager has no
        // @Optional; a layout missing this id fails binding here instead of leaving the field
        // null.
        view = finder.findRequiredView(source, R.id.home_container_viewpager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.home_container_viewpager, "field 'mViewPager'");
        view = finder.findOptionalView(source, R.id.knock_target, null);
        target.mKnockTarget = finder.castView(view, R.id.knock_target, "field 'mKnockTarget'");
        if (view != null) {
            view.setOnClickListener(new KnockClickListener(this, target));
        }
        view = finder.findOptionalView(source, R.id.layout_home_main, null);
        target.mHomeMainView = finder.castView(view, R.id.layout_home_main, "field 'mHomeMainView'");
        view = finder.findOptionalView(source, R.id.layout_capture, null);
        // Assigned without a cast because the field's declared type is plain View.
        target.mCaptureView = view;
        view = finder.findOptionalView(source, R.id.ripple_view, null);
        target.mRippleView = finder.castView(view, R.id.ripple_view, "field 'mRippleView'");
        view = finder.findOptionalView(source, R.id.message_list, null);
        target.mMessageList = finder.castView(view, R.id.message_list, "field 'mMessageList'");
        view = finder.findOptionalView(source, R.id.conversation_list_empty_view, null);
        target.mMessageEmptyView = finder.castView(view, R.id.conversation_list_empty_view, "field 'mMessageEmptyView'");
        view = finder.findOptionalView(source, R.id.btn_main_bluetooth, null);
        target.mBluetoothButton = finder.castView(view, R.id.btn_main_bluetooth, "field 'mBluetoothButton'");
        if (view != null) {
            view.setOnClickListener(new BluetoothClickListener(this, target));
        }
        view = finder.findOptionalView(source, R.id.btn_main_nav_messages, null);
        target.mMessageButton = finder.castView(view, R.id.btn_main_nav_messages, "field 'mMessageButton'");
        if (view != null) {
            view.setOnClickListener(new ShowMessageClickListener(this, target));
        }
        view = finder.findOptionalView(source, R.id.btn_main_nav_history, null);
        target.mHistoryButton = finder.castView(view, R.id.btn_main_nav_history, "field 'mHistoryButton'");
        if (view != null) {
            view.setOnClickListener(new ShowMenuClickListener(this, target));
        }
        // btn_messaging_back only receives a listener and is kept in no field, which is why reset
        // has nothing to clear for it.
        view = finder.findOptionalView(source, R.id.btn_messaging_back, null);
        if (view != null) {
            view.setOnClickListener(new MessageBackClickListener(this, target));
        }
    }

    /**
     * Nulling each field drops the references to the old views, and any later use of a field sees
     * null instead of a stale view.
     */
    @Override
    public void reset(HomeView target) {
        target.mSettings = null;
        target.mKnockPrompt = null;
        target.mViewPager = null;
        target.mKnockTarget = null;
        target.mHomeMainView = null;
        target.mCaptureView = null;
        target.mRippleView = null;
        target.mMessageList = null;
        target.mMessageEmptyView = null;
        target.mBluetoothButton = null;
        target.mMessageButton = null;
        target.mHistoryButton = null;
    }
}

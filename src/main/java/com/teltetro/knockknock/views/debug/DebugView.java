/*
 * Debug screen: on attach it binds its views, hands itself to the injected DebugStub and shows the
 * current debug flag; on detach it gives itself back. Its buttons toggle DebugFlags debug mode,
 * export the database and show a toast, or navigate back.
 */
package com.teltetro.knockknock.views.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.DatabaseExporter;
import com.teltetro.knockknock.utils.DebugFlags;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayoutUtils;

public class DebugView extends LinearLayout {
    @InjectView(R.id.debug_disable_location_lookup)
    Switch mDisableLocation;

    DebugStub mPresenter;

    public DebugView(Context context, AttributeSet attributes) {
        super(context, attributes);
        // Layout previews run in edit mode without the Dagger setup, so injection, which fills
        // mPresenter, is skipped there.
        if (!isInEditMode())
            ((Debug.Component) DaggerService.getDaggerComponent(context)).inject(this);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) return;
        // View binding must come before setChecked, since mDisableLocation is null until
        // ButterKnife fills it.
        ButterKnife.inject(this);
        mPresenter.takeView(this);

        mDisableLocation.setChecked(DebugFlags.isDebugMode());

        LayoutUtils.addNavigationBarMargin(this);
        LayoutUtils.addStatusBarMargin(this);
    }

    @Override protected void onDetachedFromWindow() {
        // Mirrors takeView in onAttachedToWindow; edit mode skips both.
        if (!isInEditMode()) mPresenter.dropView(this);
        super.onDetachedFromWindow();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.debug_disable_location_lookup)
    public void onDisableLocationClick() {
        // The Switch has already toggled when the click arrives, so isChecked is the new value.
        DebugFlags.setDebugMode(mDisableLocation.isChecked());
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.debug_download_debug_files)
    public void onDownloadDebugFiles() {
        DatabaseExporter.exportDatabase();
        Toast.makeText(getContext(), "The files have been saved in the SD card", Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.debug_close)
    public void onCloseClick() {
        KnockKnockNavigator.goBack(this);
    }
}

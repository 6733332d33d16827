/*
 * Names the splash screen for the flow: its layout, metric title string and view component. It
 * takes no data and adds nothing to the parcel.
 */
package com.teltetro.knockknock.flow.path;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.views.splash.Splash;

@LayoutId(layoutId = R.layout.splash)
public class SplashPath extends KnockKnockPath {

    public SplashPath() {
        super(PathType.SPLASH);
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenSplash;
    }

    @Override
    public Class getViewClass() {
        return Splash.Component.class;
    }

    @Override
    public void applyData(Object object) { /* No Data */ }

}

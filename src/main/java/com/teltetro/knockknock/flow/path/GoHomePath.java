/*
 * Screen key for the go-home screen, with no state. It maps to the GoHome component and layout,
 * ignores applyData, and asks for a fade transition.
 */
package com.teltetro.knockknock.flow.path;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.flow.transition.FadeTransition;
import com.teltetro.knockknock.flow.transition.ScreenTransition;
import com.teltetro.knockknock.views.home.GoHome;

import flow.path.Path;

@LayoutId(layoutId = R.layout.go_home)
public class GoHomePath extends KnockKnockPath {

    public GoHomePath() {
        super(PathType.GO_HOME);
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenGoHome;
    }

    @Override
    public Class getViewClass() {
        return GoHome.Component.class;
    }

    @Override
    public void applyData(Object data) {

    }

    /**
     * A new FadeTransition is built on each call, whatever the key.
     */
    @Override
    public ScreenTransition getTransition(Path key) {
        return new FadeTransition();
    }
}

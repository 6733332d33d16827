/*
 * Screen key for the debug panel, with no state of its own. It only names the debug_panel layout,
 * the Debug component and its title string, and ignores data passed to applyData.
 */
package com.teltetro.knockknock.flow.path;

import android.annotation.SuppressLint;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.views.debug.Debug;

@LayoutId(layoutId = R.layout.debug_panel)
@SuppressLint("ParcelCreator")
public class DebugPath extends KnockKnockPath {

    public DebugPath() {
        super(PathType.DEBUG);
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenDebug;
    }

    @Override
    public Class getViewClass() {
        return Debug.Component.class;
    }

    @Override
    public void applyData(Object data) {

    }
}

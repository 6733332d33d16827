/*
 * Path for the general loading screen, built only from a Parcel. It reuses FuePathBase for the
 * sign-up data, so restoring reads that data after the base class's data. It maps to the Loading
 * component.
 */
package com.teltetro.knockknock.flow.path;

import android.os.Parcel;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.views.loading.Loading;

/**
 * Path for the general loading screen.
 */
@LayoutId(layoutId= R.layout.general_loading)
public class LoadingPath extends FuePathBase {

    public LoadingPath(Parcel in) {
        super(PathType.LOADING, in);
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenLoading;
    }

    @Override
    public Class getViewClass() {
        return Loading.Component.class;
    }
}

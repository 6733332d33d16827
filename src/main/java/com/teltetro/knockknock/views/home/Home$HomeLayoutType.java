package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.R;

public enum Home$HomeLayoutType {
    PEOPLE(R.layout.home_people),
    HOME(R.layout.home_main_container),
    MESSAGE(R.layout.home_messaging);

    private static final Home$HomeLayoutType[] values;
    private final int mLayoutResourceId;

    public static int length() {
        return Home$HomeLayoutType.values.length;
    }

    public static Home$HomeLayoutType fromInt(int i) {
        if (i <= -1 || i >= Home$HomeLayoutType.values.length) {
            return Home$HomeLayoutType.HOME;
        }
        return Home$HomeLayoutType.values[i];
    }

    private Home$HomeLayoutType(int layoutResourceId) {
        this.mLayoutResourceId = layoutResourceId;
    }

    public int getLayoutId() {
        return this.mLayoutResourceId;
    }

    static {
        values = values();
    }
}

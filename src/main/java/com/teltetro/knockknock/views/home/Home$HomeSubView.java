package com.teltetro.knockknock.views.home;

public enum Home$HomeSubView {
    PEOPLE,
    HOME,
    MESSAGE;

    private static final Home$HomeSubView[] values;

    public static Home$HomeSubView fromInt(int i) {
        if (i <= -1 || i >= Home$HomeSubView.values.length) {
            return null;
        }
        return Home$HomeSubView.values[i];
    }

    static {
        values = values();
    }
}

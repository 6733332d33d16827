package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.activity.ActivityComponent;

public interface Home$Component extends ActivityComponent {
    Home$HomePresenter providesHomePresenter();

    void inject(HomeView view);
}

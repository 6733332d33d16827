package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.activity.ActivityComponent;

public interface GoHome$Component extends ActivityComponent {
    /**
     * Fills a GoHomeView's injected members from the bindings this component inherits.
     */
    void inject(final GoHomeView goHome);
}

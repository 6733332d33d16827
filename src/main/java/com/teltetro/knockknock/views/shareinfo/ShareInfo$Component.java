package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Dagger component for the share screen. ShareInfoView casts its context's Dagger component to
 * this type.
 */
public interface ShareInfo$Component extends ActivityComponent {
    /**
     * Called from the ShareInfoView constructor, so mPresenter is set before the view is attached.
     */
    void inject(ShareInfoView view);
}

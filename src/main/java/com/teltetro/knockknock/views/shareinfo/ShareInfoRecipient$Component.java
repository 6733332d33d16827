package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.knockknock.activity.ActivityComponent;

/**
 * Dagger component that ShareInfoRecipientView casts its context's component to before injecting
 * itself.
 */
public interface ShareInfoRecipient$Component extends ActivityComponent {
    void inject(ShareInfoRecipientView view);
}

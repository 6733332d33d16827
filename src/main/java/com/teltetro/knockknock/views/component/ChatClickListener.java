package com.teltetro.knockknock.views.component;

import com.teltetro.core.entities.KKTeltetro;

/**
 * Called by ContactRow's chat button; teltetro is null if no contact was set.
 */
public interface ChatClickListener {
    void onChatClicked(final KKTeltetro teltetro);
}

/*
 * Handles share-info results for the profile screen. Only the overload taking string data acts: it
 * shares the chosen address permissions with the first ID through the chat manager. The callback
 * keeps the view, that ID and the manager. The overloads taking a stub moment or participant
 * moments return without doing anything.
 */
package com.teltetro.knockknock.views.profile;

import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.views.shareinfo.ShareInfoResultHandler;
import com.teltetro.knockknock.views.shareinfo.ShareInfoView;

import java.util.ArrayList;

public class ProfileShareInfoHandler implements ShareInfoResultHandler {
    @Override
    public void setResult(final ShareInfoView view, final LayerChatManager
            layerChatManager,
                          final ArrayList addressPermissions,
                          String... data) {
        // The asserts check only when assertions are enabled.
        assert data != null;
        // Only data[0] is used and any further entries are ignored; an empty array throws here.
        String layerId = data[0];
        assert layerId != null;
        layerChatManager.shareContactByUserId(addressPermissions, layerId,
                new ShareContactCallback(this, view, layerId, layerChatManager));
    }

    @Override
    public void setResult(final ShareInfoView view, final LayerChatManager
            layerChatManager,
                          final ArrayList addressPermissions,
                          KKMoment stubMoment) {
        // A stub moment result is ignored here.
        return;
    }

    @Override
    public void setResult(final ShareInfoView view, final LayerChatManager
            layerChatManager,
                          final ArrayList addressPermissions,
                          ArrayList participantMoments) {
        // A participant-moments result is ignored here.
        return;
    }
}

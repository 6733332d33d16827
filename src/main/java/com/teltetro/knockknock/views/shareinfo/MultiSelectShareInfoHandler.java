/*
 * Implements the contact-list result for a multi-select share. Each selected ShareContactItem is
 * shared with the given participants through the chat manager, and then the user is taken back to
 * the Home message tab; the moment and string overloads do nothing.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.views.home.Home;

import java.util.ArrayList;

public class MultiSelectShareInfoHandler implements ShareInfoResultHandler {

    @Override
    public void setResult(ShareInfoView managerWithinActivity, LayerChatManager chatManager, ArrayList participantIdentities, KKMoment recent) {
    }

    @Override
    public void setResult(ShareInfoView managerWithinActivity, LayerChatManager chatManager, ArrayList participantIdentities, String... contactItemString) {
    }

    @Override
    public void setResult(ShareInfoView managerWithinActivity, LayerChatManager chatManager, ArrayList participantIdentities, ArrayList contactItems) {
        // The raw list is cast unchecked, so an element that is not a ShareContactItem throws
        // ClassCastException during the loop, after earlier items were already shared.
        for (MomentsAPI.ShareContactItem item : (ArrayList<MomentsAPI.ShareContactItem>) contactItems) {
            chatManager.shareContactItem(participantIdentities, item, null);
        }

        // Navigation runs once after the loop, and also for an empty list.
        KnockKnockNavigator.popToHome(managerWithinActivity, Home.HomeSubView.MESSAGE);
    }
}

/*
 * Receives the share screen's result: the view, the chat manager and the selected addresses, plus
 * one payload, which is a moment, a list of share contacts or string options. ShareInfo.Presenter
 * creates implementations by reflection, so they need a no-argument constructor.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.utils.LayerChatManager;

import java.util.ArrayList;

public interface ShareInfoResultHandler {
    public void setResult (ShareInfoView view, LayerChatManager manager, ArrayList<Address> addresses, String... arg);

    public void setResult (ShareInfoView view, LayerChatManager manager, ArrayList<Address> addresses, KKMoment moment);

    public void setResult (ShareInfoView view, LayerChatManager manager, ArrayList<Address> addresses, ArrayList<MomentsAPI.ShareContactItem> items);

}

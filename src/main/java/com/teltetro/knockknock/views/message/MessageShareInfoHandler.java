/*
 * Acts on a share-info result only in its String varargs form: it splits the values into
 * participant addresses and a conversation uri, asks the chat manager to get or create that
 * conversation, and continues in a ShareContactCallback. The moment and item-list overloads do
 * nothing.
 */
package com.teltetro.knockknock.views.message;

import android.net.Uri;

import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.views.shareinfo.ShareInfoResultHandler;
import com.teltetro.knockknock.views.shareinfo.ShareInfoView;

import java.util.ArrayList;

public class MessageShareInfoHandler implements ShareInfoResultHandler
{
    @Override
    public void setResult(ShareInfoView shareInfoView, LayerChatManager chatManager, ArrayList knockList, KKMoment moment)
    {
    }

    @Override
    public void setResult(ShareInfoView shareInfoView, LayerChatManager chatManager, ArrayList knockList, String... values)
    {
        // These asserts run only with assertions enabled; otherwise an empty array fails with
        // ArrayIndexOutOfBoundsException at values[-1], and a null array with
        // NullPointerException.
        assert values != null;
        assert values.length > 0;
        // the last value is the conversation uri, the ones before it are the participant addresses
        final String conversationUri = values[values.length - 1];
        ArrayList<String> addresses = new ArrayList<>();
        // Example: three values give addresses from indexes 0 and 1 and the uri from index 2; a
        // single value leaves the address list empty.
        for(int i=0;i<values.length - 1;i++)
        {
            addresses.add(values[i]);
        }
        chatManager.getOrCreateConversation(Uri.parse(conversationUri), addresses, new ShareContactCallback(this, shareInfoView, chatManager, knockList, conversationUri));

    }

    @Override
    public void setResult(ShareInfoView shareInfoView, LayerChatManager chatManager, ArrayList knockList, ArrayList items)
    {

    }
}

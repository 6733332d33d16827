/*
 * On an image selection, asks the TeltetroAPI singleton for the current user and continues in a
 * StartChatUserCallback that receives this opener, and so its presenter, plus the context and uri.
 */
package com.teltetro.knockknock.views.message;

import android.content.Context;
import android.net.Uri;

import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.knockknock.utils.ImageCallback;

class DeepLinkOpener implements ImageCallback
{
    final MessagesPresenter presenter;

    DeepLinkOpener(MessagesPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onImageSelected(Context context, Uri uri)
    {
        TeltetroAPI.getInstance().fetchCurrentUser(new StartChatUserCallback(DeepLinkOpener.this, context, uri));
    }
}

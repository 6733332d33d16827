/*
 * Builds message-list cells for contact-info message parts. The part is parsed into a KKTeltetro
 * and shown as a text cell with that person's full name. Tapping the cell opens their profile
 * through ContactInfoClickListener.
 */
package com.teltetro.knockknock.chat;

import android.content.Context;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.calroto.atlas.AtlasCustomMessageViewCreator;
import com.calroto.atlas.AtlasMessagesList;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;

public class ContactInfoCellCreator implements AtlasCustomMessageViewCreator
{
	private final LayerChatManager chatManager;
	/**
	 * Package-visible so that ContactInfoClickListener can use it when pushing the profile screen.
	 */
	final Context context;

    public ContactInfoCellCreator(
            Context context,
            LayerChatManager chatManager) {
    	this.chatManager = chatManager;
        this.context = context;
    }

    @Override
    public AtlasMessagesList.Cell createCell(
            AtlasMessagesList messagesList, 
            String mainMimeType, 
            Message message, 
            MessagePart messsagePart) 
    {
        // Any other mime type leaves this null, so this creator makes no cell for it.
        AtlasMessagesList.Cell cell = null;
        // Only the exact v2 type matches. Calling equals on the constant also avoids a
        // NullPointerException when mainMimeType is null.
        if ("knockknock/contactinfo_v2".equals(mainMimeType)) {
        	KKTeltetro teltetro = chatManager.parseContactInfo(messsagePart);
        	AtlasMessagesList.TextCell textCell = messagesList.createTextCell(messsagePart, teltetro.getFullName());
        	textCell.setOnClickListener(new ContactInfoClickListener(this, teltetro));
        	cell = textCell;
        }
        return cell;
    }

    @Override
    public boolean shouldDisplayNameNext() {
        return false;
    }    
}

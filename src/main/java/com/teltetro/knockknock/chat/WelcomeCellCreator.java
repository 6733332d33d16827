/*
 * Turns welcome message parts into centered date cells. For the first welcome type the date is the
 * message's sent time. For the v2 type it is a seconds timestamp stored inside the part. The date
 * is formatted and shown in a WelcomeMessageCell.
 */
package com.teltetro.knockknock.chat;

import com.teltetro.knockknock.utils.DateFormatter;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.calroto.atlas.AtlasCustomMessageViewCreator;
import com.calroto.atlas.AtlasMessagesList;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;

import java.util.Date;

public class WelcomeCellCreator implements AtlasCustomMessageViewCreator
{
    @Override
    public AtlasMessagesList.Cell createCell(
            AtlasMessagesList messagesList, 
            String mainMimeType, 
            Message message, 
            MessagePart messagePart) 
    {        
        Date date = null;        
        // Checks the part's own mime type, not mainMimeType, and a cell is returned for any part.
        // For other types the date stays null and is passed to the formatter as null.
        if ("knockknock/welcome".equals(messagePart.getMimeType())) {
        	date = message.getSentAt();
        }
        else {
            if ("knockknock/welcomev2".equals(messagePart.getMimeType())) {
                long timestampSeconds = LayerChatManager.parseWelcomeValue(messagePart);
                // Converts seconds to milliseconds: 1500000000 becomes 1500000000000. The long
                // operand keeps the product from overflowing int.
                date = new Date(timestampSeconds * 1000);
            }
        }
        String text = DateFormatter.formatWelcomeDate(messagesList.getContext(), date);
        return new WelcomeMessageCell(messagePart, text);
    }

    @Override
    public boolean shouldDisplayNameNext() {
        return true;
    }
}

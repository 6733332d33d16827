/*
 * Renders a welcome entry by reusing the library's text-cell layout. The main text is hidden, and
 * the counterparty text view shows the formatted date, centered, on a light grey bubble. The date
 * text is fixed at construction and applied on every bind.
 */
package com.teltetro.knockknock.chat;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;
import com.calroto.atlas.AtlasMessagesList;
import com.calroto.sdk.messaging.MessagePart;

public class WelcomeMessageCell extends AtlasMessagesList.Cell
{	
	final String dateText;
	
	public WelcomeMessageCell(MessagePart messagePart, String dateText) {
		super(messagePart);
		this.dateText = dateText;
	}
	
	@Override
	public View onBind(ViewGroup cellHolder) { 
		Context context = cellHolder.getContext();
        // Reuses the text cell already inside the holder when present and inflates one only when
        // it is missing. With attachToRoot false, the inflated view is not added to the holder by
        // this call.
        View cell = cellHolder.findViewById(R.id.atlas_view_messages_cell_text);
        if (cell == null) {        	
            cell = LayoutInflater.from(context).inflate(
                    R.layout.atlas_view_messages_cell_text, cellHolder, false);            
        }
        LinearLayout primary = (LinearLayout) cell.findViewById(
        		R.id.atlas_linearlayout_outer);
        LinearLayout bubbleLayout = (LinearLayout) cell.findViewById(
        		R.id.atlas_linearlayout_bubble);
        TextView messageText = (TextView) cell.findViewById(
                R.id.atlas_view_messages_convert_text);
        TextView dateTextView = (TextView) cell.findViewById(
                R.id.atlas_view_messages_convert_text_counterparty);
        
        // One params object, full width and centered, is shared by the bubble and the date view.
        LinearLayout.LayoutParams bubbleLayoutParams = new 
        		LinearLayout.LayoutParams(
        				LinearLayout.LayoutParams.MATCH_PARENT, 
        				LinearLayout.LayoutParams.WRAP_CONTENT);
        bubbleLayoutParams.gravity = Gravity.CENTER;
        bubbleLayout.setLayoutParams(bubbleLayoutParams);
        
        dateTextView.setVisibility(View.VISIBLE);
        dateTextView.setText(dateText);
        dateTextView.setGravity(Gravity.CENTER);        
        dateTextView.setLayoutParams(bubbleLayoutParams);
        
        // GONE rather than INVISIBLE, so the hidden message text takes no space in the layout.
        messageText.setVisibility(View.GONE);
        primary.setGravity(Gravity.CENTER);
        
        // mutate gives this view its own drawable state, so recoloring does not change other cells
        // that share the same background resource. The cast requires the bubble background to be a
        // GradientDrawable.
        GradientDrawable bgShape = (GradientDrawable)bubbleLayout.getBackground().mutate();
        bgShape.setColor(AddressResources.getColor(context, 
        		R.color.ultraLightGrey));
        dateTextView.setTextColor(AddressResources.getColor(context, 
        		R.color.midGrey));	
        return cell;
	}
}

/*
 * Opens the profile screen for the contact that a contact-info cell shows, pushing a ProfilePath
 * for that KKTeltetro through the app navigator.
 */
package com.teltetro.knockknock.chat;

import android.view.View;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.flow.path.ProfilePath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

class ContactInfoClickListener implements View.OnClickListener 
{
	final ContactInfoCellCreator cellCreator;
	final KKTeltetro teltetro;
	
    ContactInfoClickListener(
            ContactInfoCellCreator cellCreator, 
            KKTeltetro teltetro) 
    {
    	this.cellCreator = cellCreator;
    	this.teltetro = teltetro;
    }    

    @Override
    public void onClick(View v) {
        ProfilePath path = new ProfilePath(teltetro);
        // Navigates with the cell creator's context, not with the context of the clicked view.
        KnockKnockNavigator.push(cellCreator.context, path);
    }
}

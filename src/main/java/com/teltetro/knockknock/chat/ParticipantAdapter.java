/*
 * Presents one KKTeltetro to the chat library as a participant. Its messaging id is the key used
 * by the provider's map and lookups.
 */
package com.teltetro.knockknock.chat;

import android.content.Context;
import android.graphics.Bitmap;

import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.utils.AvatarUtils;
import com.calroto.atlas.Atlas;

/**
 * Adapts a KKTeltetro to Atlas. Names, color and image URL are read from the wrapped entity on every
 * call, not cached.
 */
public class ParticipantAdapter implements Atlas.Participant {

    private final KKTeltetro teltetro;
    private  Bitmap userImage;
    
    public ParticipantAdapter(Context context, KKTeltetro teltetro) {
        this.teltetro = teltetro;
    }

    /**
     * Not an Atlas override. TeltetroParticipantProvider and ParticipantsCallback use this value
     * as the map key.
     */
    public String getMessagingId() {
        return teltetro.getMessagingId();
    }

    @Override
    public String getFirstName() {
        return teltetro.getFirstName();
    }

    @Override
    public String getLastName() {
        return teltetro.getLastName();
    }

    @Override
    public String getFullName() {
        return teltetro.getFullName();
    }

    @Override
    public String getFirstLastInitial() {
        return teltetro.getFirstLastInitial();
    }

    @Override
    public Bitmap getUserImage() {
        return userImage;
    }
    
    @Override
    public int getColor() {
    	// The color is computed from the entity on each call, so it follows changes to the wrapped
    	// object.
    	return AvatarUtils.getAccountColor(teltetro);
    }
    
    @Override
    public String getImageUri() {
    	// Resolved through the core API singleton on every call, so the URL is never kept here.
    	return TeltetroAPI.getInstance().resolveImageUrl(teltetro);
    }

}

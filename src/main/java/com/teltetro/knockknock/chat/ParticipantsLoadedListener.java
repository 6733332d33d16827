/*
 * Receives the provider once a participant load completes, with its map filled.
 */
package com.teltetro.knockknock.chat;

public interface ParticipantsLoadedListener 
{
    void onParticipantsLoaded(TeltetroParticipantProvider provider);
}

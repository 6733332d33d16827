package com.teltetro.knockknock.utils;

import com.pubnub.api.Callback;
import com.pubnub.api.PubnubError;
import com.teltetro.core.TeltetroCore;

// Re-posts every PubNub callback through TeltetroCore before handing it to the subclass.
public abstract class PubNubListenerBase extends Callback
{
    /**
     * The routing is successCallback to onMessage, errorCallback to onError, connectCallback to
     * onConnect, reconnectCallback to onPresence and disconnectCallback to onSignal. Keep it in
     * step with the dispatch tasks.
     */
    @Override
    public void successCallback(String s, Object o) {
        TeltetroCore.getInstance().postRunnable((Runnable)new MessageDispatchTask(this, s, o));
    }
    
    @Override
    public void errorCallback(String s, PubnubError error) {
        TeltetroCore.getInstance().postRunnable((Runnable)new ErrorDispatchTask(this, s, error));
    }
    
    @Override
    public void connectCallback(String s, Object o) {
        TeltetroCore.getInstance().postRunnable((Runnable)new ConnectDispatchTask(this, s, o));
    }
    
    @Override
    public void reconnectCallback(String s, Object o) {
        TeltetroCore.getInstance().postRunnable((Runnable)new PresenceDispatchTask(this, s, o));
    }
    
    @Override
    public void disconnectCallback(String s, Object o) {
        TeltetroCore.getInstance().postRunnable((Runnable)new SignalDispatchTask(this, s, o));
    }
    
    /**
     * These hooks are called from the posted runnables, never directly from the inherited
     * overrides.
     */
    public abstract void onMessage(String s, Object o);
    
    public abstract void onError(String s, PubnubError error);
    
    public abstract void onConnect(String s, Object o);
    
    public abstract void onPresence(String s, Object o);
    
    public abstract void onSignal(String s, Object o);
}

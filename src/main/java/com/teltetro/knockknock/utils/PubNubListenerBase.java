package com.teltetro.knockknock.utils;

import com.c.a.f_2;
import com.c.a.x;
import com.teltetro.core.TeltetroCore;

// Re-posts every PubNub callback through TeltetroCore before handing it to the subclass.
public abstract class PubNubListenerBase extends f_2
{
    /**
     * The routing is a_ to onMessage, b to onError, e to onConnect, f to onPresence and g to
     * onSignal. Keep it in step with the dispatch tasks.
     */
    @Override
    public void a_(String s, Object o) {
        TeltetroCore.getInstance().postRunnable((Runnable)new MessageDispatchTask(this, s, o));
    }
    
    @Override
    public void b(String s, x error) {
        TeltetroCore.getInstance().postRunnable((Runnable)new ErrorDispatchTask(this, s, error));
    }
    
    @Override
    public void e(String s, Object o) {
        TeltetroCore.getInstance().postRunnable((Runnable)new ConnectDispatchTask(this, s, o));
    }
    
    @Override
    public void f(String s, Object o) {
        TeltetroCore.getInstance().postRunnable((Runnable)new PresenceDispatchTask(this, s, o));
    }
    
    @Override
    public void g(String s, Object o) {
        TeltetroCore.getInstance().postRunnable((Runnable)new SignalDispatchTask(this, s, o));
    }
    
    /**
     * These hooks are called from the posted runnables, never directly from the inherited
     * overrides.
     */
    public abstract void onMessage(String s, Object o);
    
    public abstract void onError(String s, x error);
    
    public abstract void onConnect(String s, Object o);
    
    public abstract void onPresence(String s, Object o);
    
    public abstract void onSignal(String s, Object o);
}

/*
 * Lists the objects the application graph exposes through provision methods. These include the
 * application, the Layer client and cache, chat, push and participant managers, BLE and NSD
 * discovery managers, analytics, moment managers and the screen size. Two inject methods fill
 * dependencies into tinted button widgets.
 */
package com.teltetro.knockknock.app;

import android.util.Size;

import flow.StateParceler;

import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.creation.MomentListenerList;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import com.teltetro.knockknock.utils.KnockSubscriber;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.views.widget.TintedButton;
import com.teltetro.knockknock.views.widget.TintedImageButton;
import com.calroto.atlas.LayerCache;
import com.calroto.sdk.LayerClient;

import io.branch.referral.Branch;

public interface AppComponent
{
    KnockKnockApplication provideApplication();
    
    LayerClient provideLayerClient();
    
    StateParceler provideStateParceler();

    KnockSubscriber providePushManager();
        
    LayerCache    provideLayerCache();
    
    LayerChatManager provideChatManager();
    
    Branch provideBranch();
    
    BleManager provideMomentService();
    
    NsdDiscoveryManager provideNetServicesManager();
    
    /**
     * Unlike the provide methods, this returns nothing and works on a button instance the caller
     * has already constructed.
     */
    void inject(TintedButton button);
    
    void inject(TintedImageButton button);
    
    AnalyticsTracker provideLogService();
    
    Size provideScreenSize();
    
    MomentManager provideMomentSwizzler();
    
    MomentListenerList provideSwizzlerListenerManager();
    
    TeltetroParticipantProvider provideParticipantProvider();
}

/*
 * Checks what starting the Application does before any activity runs. The core reports ready, and
 * the core service is the next service started. The object graph hands out one shared moment
 * manager and one shared chat manager, whose Layer client is the graph's own. The moment service
 * is already bound, and a tracker exists. A second test sends a boot broadcast and looks for the
 * boot receiver's line in the Crashlytics log.
 */
package com.teltetro.knockknock.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.teltetro.ble.impl.MomentServiceImpl;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.service.TeltetroCoreService;
import com.teltetro.host.NativeCore;
import com.teltetro.knockknock.creation.MomentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application starts the core, its services, the object graph and the managers it needs. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void startingTheAppStartsTheCoreTheGraphAndTheManagers() {
        KnockKnockApplication app = (KnockKnockApplication) RuntimeEnvironment.getApplication();
        // Robolectric creates the Application before the test, and settling lets the core finish
        // its start-up work before readiness is asserted.
        NativeCore.settle();

        assertTrue(TeltetroCore.getInstance().isReady());
        assertEquals(TeltetroCoreService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        AppComponent graph = app.getApplicationComponent();
        MomentManager moments = graph.provideMomentSwizzler();
        // Two calls return the same instance, so the graph scopes this manager to the whole app.
        assertSame("one moment manager for the app", moments, graph.provideMomentSwizzler());
        assertSame(graph.provideChatManager(), graph.provideChatManager());
        assertSame(graph.provideLayerClient(), graph.provideChatManager().getLayerClient());
        // Made while the app started: its BLE manager is bound to the BLE service.
        assertTrue(((MomentServiceImpl) graph.provideMomentService()).isConnected());
        assertNotNull(app.getTracker());
    }

    @Test
    public void theBootReceiverTakesBootCompleted() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        NativeCore.settle();
        assertTrue(Crashlytics.getInstance().core.getLoggedLines().contains("Started at Boot"));
    }
}

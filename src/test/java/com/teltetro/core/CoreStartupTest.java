/*
 * Checks the core's lifecycle. Most steps go through CoreTestSupport.start, which replaces any
 * existing TeltetroCore with a new one and settles the native core's posted work. The first test
 * registers a listener on a core that is already ready, checks the database file, directory and
 * flags of a fresh install, then shuts the core down and starts it again. The second test creates
 * the core directly and registers a listener before settling. tearDown calls CoreTestSupport.stop,
 * which also clears ShadowTeltetroCore's state between tests.
 */
package com.teltetro.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.host.NativeCore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The core starts as the app starts it, tells its listeners it is ready, and stops again. */
@RunWith(RobolectricTestRunner.class)
public class CoreStartupTest {

    @After
    public void tearDown() {
        CoreTestSupport.stop();
    }

    @Test
    public void theCoreStartsCallsItsReadyListenersAndRestarts() {
        // A one-element array lets the anonymous listener increment a counter captured from the
        // method.
        final int[] ready = new int[1];
        CoreTestSupport.start();
        TeltetroCore core = TeltetroCore.getInstance();
        assertTrue(core.isReady());
        core.registerCoreReadyListener(new ReadyListener() {
            @Override
            public void onReady() {
                ready[0]++;
            }
        });
        // No settle runs between registering and this check, so a core that is already ready must
        // call onReady inside registerCoreReadyListener itself.
        assertEquals("a ready core answers at once", 1, ready[0]);
        assertTrue(new File(core.getStorageDir(), "teltetro.db").isFile());
        assertTrue(core.getCoconflationDir().getPath().endsWith("Coconflation"));
        assertFalse("nobody has signed up yet", core.isIngestionComplete());
        // With nobody signed in, the API reports account id 0.
        assertEquals(0, TeltetroAPI.getInstance().getAccountId());

        TeltetroCore.shutdownCore();
        // shutdownCore clears the singleton, so getInstance returns null until the next
        // createCore.
        assertNull(TeltetroCore.getInstance());

        CoreTestSupport.start();
        assertTrue(TeltetroCore.getInstance().isReady());
        // A restart builds a new instance rather than reviving the old one.
        assertNotSame(core, TeltetroCore.getInstance());
    }

    @Test
    public void listenersRegisteredBeforeReadyAreCalledOnce() {
        final int[] ready = new int[1];
        // Any existing core is shut down, so createCore below builds one that is not ready yet
        // when the listener registers.
        TeltetroCore.shutdownCore();
        // The same arguments as CoreTestSupport.start, but without its settle. The listener is
        // therefore registered before startup work has run.
        TeltetroCore.createCore(RuntimeEnvironment.getApplication(), ServerEnvironment.DEV, PermissionMode.KNOCK_KNOCK,
                38, "test", new File(RuntimeEnvironment.getApplication().getFilesDir(), "core").getPath(),
                RuntimeEnvironment.getApplication().getCacheDir().getPath(), "15", "robolectric");
        TeltetroCore.getInstance().registerCoreReadyListener(new ReadyListener() {
            @Override
            public void onReady() {
                ready[0]++;
            }
        });
        // Settling runs the startup work. The count must be exactly 1, not one call at
        // registration plus another when the core becomes ready.
        NativeCore.settle();
        assertEquals(1, ready[0]);
    }
}

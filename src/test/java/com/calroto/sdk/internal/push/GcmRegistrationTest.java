/*
 * Checks that a client created with a sender id fetches a GCM token in the background and stores
 * it as registration_id in preferences named after the app id. Each test creates a client and
 * polls those preferences with storedAfter. They cover a first registration, a new registration
 * after the version code changes, a retry after a failed token request, and an empty sender id
 * that stores nothing.
 */
package com.calroto.sdk.internal.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.calroto.sdk.LayerClient;
import com.google.android.gms.iid.InstanceID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.Objects;
import java.util.UUID;

/** Push registration: a client made with a GCM sender id registers and keeps the id per app. */
@RunWith(RobolectricTestRunner.class)
public class GcmRegistrationTest {
    /**
     * A fixed app id; both the client's app address and the preferences file name are built from
     * it.
     */
    private static final UUID APP = UUID.fromString("5a3c3f6e-0000-4000-8000-0000000000aa");

    private final Application app = RuntimeEnvironment.getApplication();

    private void newClient(String senderId) {
        LayerClient.newInstance(app, "layer:///apps/staging/" + APP,
                new LayerClient.Options().googleCloudMessagingSenderId(senderId));
    }

    private SharedPreferences stored() {
        return app.getSharedPreferences("gcm." + APP, 0);
    }

    /** The registration id stored for the app once it is another than old, or old after 5 s. */
    private String storedAfter(String old) throws InterruptedException {
        // Polls every 50 ms until the stored id differs from old or 5 s pass, then returns the
        // value either way. Example: if nothing is ever stored, storedAfter(null) waits the full 5
        // s and returns null.
        long end = System.currentTimeMillis() + 5000;
        while (Objects.equals(old, stored().getString("registration_id", null)) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        return stored().getString("registration_id", null);
    }

    @Test
    public void clientWithSenderIdStoresItsRegistrationForTheApp() throws Exception {
        newClient("1234567");

        assertEquals(InstanceID.getInstance(app).getToken("1234567", "GCM"), storedAfter(null));
    }

    @Test
    public void registrationSavedUnderAnotherAppVersionIsReplaced() throws Exception {
        newClient("1234567");
        storedAfter(null);
        // commit writes synchronously, so the planted "old-id" is in place before the second
        // client starts; the reinstall with versionCode plus one then leaves it saved under
        // another version than the installed one.
        stored().edit().putString("registration_id", "old-id").commit();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.versionCode = info.versionCode + 1;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);

        newClient("1234567");

        // The new client must both replace the id and record the installed version code under
        // appVersion.
        assertNotEquals("old-id", storedAfter("old-id"));
        assertEquals(info.versionCode, stored().getInt("appVersion", 0));
    }

    /** A network that is down for the first token requests. */
    @Implements(InstanceID.class)
    public static class ShadowFlakyInstanceID {
        static int failures;

        @Implementation
        protected String getToken(String authorizedEntity, String scope) throws IOException {
            // Post-decrement: with failures = 1 the first call sees 1, throws and leaves 0, and
            // the second call sees 0 and returns the token. The count is static, so each test that
            // uses the shadow sets it first.
            if (failures-- > 0) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            return "token-" + authorizedEntity;
        }
    }

    @Test
    @Config(shadows = ShadowFlakyInstanceID.class, instrumentedPackages = "com.google.android.gms.iid")
    public void registrationIsTriedAgainAfterANetworkError() throws Exception {
        // One failure, then a token; instrumentedPackages in the @Config lets Robolectric apply
        // this shadow to the Play services class.
        ShadowFlakyInstanceID.failures = 1;
        newClient("1234567");

        assertEquals("token-1234567", storedAfter(null));
    }

    @Test
    public void unreachableRegistrationStoresNothing() throws Exception {
        // With an empty sender id nothing is stored, so the null-versus-null poll runs the whole 5
        // s.
        newClient("");

        assertNull(storedAfter(null));
    }
}

package com.calroto.sdk.internal.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.internal.LayerClientImpl;
import com.google.android.gms.iid.InstanceID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Push registration: a client made with a GCM sender id registers and keeps the id per app. */
@RunWith(RobolectricTestRunner.class)
public class GcmRegistrationTest {
    private static final UUID APP = UUID.fromString("5a3c3f6e-0000-4000-8000-0000000000aa");

    private final Application app = RuntimeEnvironment.getApplication();

    private LayerClientImpl newClient(String senderId) throws InterruptedException {
        LayerClientImpl client = (LayerClientImpl) LayerClient.newInstance(app, "layer:///apps/staging/" + APP,
                new LayerClient.Options().googleCloudMessagingSenderId(senderId));
        final CountDownLatch done = new CountDownLatch(1);
        client.runInBackground(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return client;
    }

    private SharedPreferences stored() {
        return app.getSharedPreferences("gcm." + APP, 0);
    }

    @Test
    public void clientWithSenderIdStoresItsRegistrationForTheApp() throws Exception {
        newClient("1234567");

        assertEquals(InstanceID.getInstance(app).getToken("1234567", "GCM"),
                stored().getString("registration_id", null));
    }

    @Test
    public void registrationSavedUnderAnotherAppVersionIsReplaced() throws Exception {
        newClient("1234567");
        stored().edit().putString("registration_id", "old-id").commit();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.versionCode = info.versionCode + 1;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);

        newClient("1234567");

        assertNotEquals("old-id", stored().getString("registration_id", null));
        assertEquals(info.versionCode, stored().getInt("appVersion", 0));
    }

    @Test
    public void unreachableRegistrationStoresNothing() throws Exception {
        newClient("");

        assertNull(stored().getString("registration_id", null));
    }
}

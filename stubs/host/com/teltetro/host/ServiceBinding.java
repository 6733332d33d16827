/*
 * The system's side of binding a service inside the Robolectric host, which otherwise hands a
 * bound service's connection no binder: when the app binds one of its own services, the service
 * is created as Android creates it and its onBind binder is handed to the connection.
 * Registered in robolectric.properties.
 */
package com.teltetro.host;

import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

@Implements(Instrumentation.class)
public class ServiceBinding extends ShadowInstrumentation {

    @Override
    protected ServiceConnectionDataWrapper getServiceConnectionDataWrapper(Intent intent) {
        ServiceConnectionDataWrapper given = super.getServiceConnectionDataWrapper(intent);
        ComponentName component = intent.getComponent();
        if (given.binderForBindService != null || component == null
                || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            return given;
        }
        try {
            Service service = Robolectric.buildService(
                    Class.forName(component.getClassName()).asSubclass(Service.class), intent).create().get();
            return new ServiceConnectionDataWrapper(component, service.onBind(intent));
        } catch (ClassNotFoundException e) {
            return given;
        }
    }
}

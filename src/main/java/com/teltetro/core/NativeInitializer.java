/*
 * Runs the static native setup of each listed class in a fixed order, so that a single initAll
 * call prepares all of them.
 */
package com.teltetro.core;

import com.teltetro.core.accounts.UserSignUpData;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.Institution;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.Location;
import com.teltetro.core.util.ContactsIngestor;
import com.teltetro.core.util.Metric;

/**
 * Initializes JNI methods on our JVM objects.
 */
public class NativeInitializer {
    public static void initAll() {
        // MethodSignature's setup hands its ReturnValue and Visibility enum classes to native
        // code; UserSignUpData registers constructors instead, and MomentsAPI calls initialize.
        MethodSignature.initNativePeering();
        KKTeltetro.initNativePeering();
        KKMoment.initNativePeering();
        Location.initNativePeering();
        UserSignUpData.registerConstructors();
        Address.initNativePeering();
        Institution.initNativePeering();

        ContactsIngestor.Profile.initNativePeering();
        Metric.initNativePeering();

        MomentsAPI.initialize();

    }
}

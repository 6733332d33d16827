/*
 * A task that completes signup. It sends the first name, last name, referral, optional college and
 * coordinates to the native AccountsAPI call and throws through Preconditions if that call returns
 * false. Only after a successful call does it reload the user through TeltetroAPI.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.accounts.College;
import com.teltetro.core.util.Preconditions;

/* package */ class CompleteSignupRequest extends HandleTask {
    final AccountsAPI accountsApi;
    /**
     * Per the constructor, firstField holds the first name, secondField the last name and
     * thirdField the referral.
     */
    final String firstField;
    final String secondField;
    final College college;
    final double latitude;
    final double longitude;
    final String thirdField;
    final TeltetroAPI api;

    /* package */ CompleteSignupRequest(AccountsAPI accountsApi, ErrorCallback callback, String firstName, String lastName, String referral, College college, double latitude, double longitude, TeltetroAPI api) {
        super(callback);
        this.accountsApi = accountsApi;
        this.firstField = firstName;
        this.secondField = lastName;
        this.thirdField = referral;
        this.college = college;
        this.latitude = latitude;
        this.longitude = longitude;
        this.api = api;
    }

    public Void completeSignup(TeltetroHandle handle) {
        // Arguments go in this order: first name, last name, referral, college network id, college
        // name, latitude, longitude. A null college sends 0L and null, so with no college the call
        // gets (first, last, referral, 0L, null, lat, lon).
        Preconditions.checkStateTrue(
                AccountsAPI.nativeCompleteSignupForKnock(handle.getNativeHandle(),
                        firstField,
                        secondField,
                        thirdField,
                        college != null ? college.getNetworkId() : 0L,
                        college != null ? college.getName() : null,
                        latitude,
                        longitude
                ),
                "nativeCompleteSignupForKnock failed"
        );
        // This runs only when the native signup returned true.
        api.loadUser(handle);
        // The result is Void, so success is signalled only by not throwing.
        return null;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return completeSignup(handle);
    }
}

/*
 * A task that exchanges a Layer code for a token through the static native call in AccountsAPI.
 * When a non-empty token comes back and the TeltetroAPI has no messaging id yet, it fetches the
 * current user and posts a ParticipantProvider to core, which copies that user in later.
 */
package com.teltetro.core.apis;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.HandleTask;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.entities.KKTeltetro;

/* package */ class AuthenticateLayerRequest extends HandleTask {
    final AccountsAPI accountsApi;
    final TeltetroCore core;
    final String layerCode;
    final TeltetroAPI humanApi;

    /* package */ AuthenticateLayerRequest(AccountsAPI accountsApi, ErrorCallback callback, String layerCode, TeltetroAPI humanApi, TeltetroCore core) {
        super(callback);
        this.accountsApi = accountsApi;
        this.layerCode = layerCode;
        this.humanApi = humanApi;
        this.core = core;
    }

    public String authenticateLayer(TeltetroHandle handle) {
        String token = AccountsAPI.nativeAuthenticateLayer(handle.getNativeHandle(), layerCode);
        // Without a messaging id yet, fetch the current user and post it to the TeltetroAPI.
        if (token != null && !token.isEmpty() && humanApi.messagingId == null) {
            KKTeltetro me = humanApi.nativeFetchUser(handle.getNativeHandle());
            if (me != null) {
                // The copy is deferred to a ParticipantProvider that core runs. If the fetched
                // user is null, nothing is posted and the token is still returned.
                core.postRunnable(new ParticipantProvider(this, me));
            }
        }
        // This may be null or empty. In either case no user fetch happens.
        return token;
    }

    @Override
    public Object execute(TeltetroHandle handle) {
        return authenticateLayer(handle);
    }
}

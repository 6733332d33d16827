/*
 * Decides when network discovery may start once the core is ready. It starts immediately if
 * ingestion is already complete. Otherwise it starts after the accounts API reports a login,
 * through an AccountsLoginListener that reads this object's fields.
 */
package com.teltetro.knockknock.app;

class SessionCheckCallback implements com.teltetro.core.ReadyListener
{
    /**
     * The fields are package-visible so that AccountsLoginListener can reach the application, the
     * discovery manager and the accounts API through its parent reference.
     */
    final KnockKnockApplication application;
    final com.teltetro.core.TeltetroCore core;
    final com.teltetro.knockknock.discovery.NsdDiscoveryManager netServices;
    final com.teltetro.core.apis.AccountsAPI accountsApi;
    
    SessionCheckCallback(
            KnockKnockApplication application,
            com.teltetro.core.TeltetroCore core,
            com.teltetro.knockknock.discovery.NsdDiscoveryManager netServices,
            com.teltetro.core.apis.AccountsAPI accountsApi) {
        this.application = application;
        this.core = core;
        this.netServices = netServices;
        this.accountsApi = accountsApi;
    }
    
    @Override
    public void onReady() {        
        if (core.isIngestionComplete()) {
            application.startNetServices(netServices);    
        }
        else {
            // start the net services once the account reports a login
            accountsApi.addListener(new AccountsLoginListener(this));
        }
    }
}

/*
 * Waits for the accounts API to report a login, then starts the network services held by its
 * parent SessionCheckCallback.
 */
package com.teltetro.knockknock.app;

class AccountsLoginListener implements com.teltetro.core.apis.BooleanListener
{
    final SessionCheckCallback parent;
    
    AccountsLoginListener(SessionCheckCallback parent) {
        this.parent = parent;
    }
    
    @Override
    public void onValueChanged(boolean loggedIn) {
        if (loggedIn) {
            // The listener unregisters itself first, so later login changes cannot start the
            // services a second time. A false value is ignored, and the listener stays registered.
            parent.accountsApi.removeListener(this);
            // starting net services 
            parent.application.startNetServices(parent.netServices);            
        }       
    }
}

/*
 * Listens to the account login flag. On the first true value it unregisters itself and asks the
 * MomentManager, reached through TeltetroReadyTask and BleStartCallback, to fetch the current
 * user. False values are ignored, and it keeps listening.
 */
package com.teltetro.knockknock.creation;

import com.teltetro.core.apis.AccountsAPI;
import com.teltetro.core.apis.BooleanListener;

/**
* Fetches the current user after login.
*/
class LoginCheckCallback implements BooleanListener
{
    final TeltetroReadyTask parent;

    LoginCheckCallback(TeltetroReadyTask parent)
    {
        this.parent = parent;
    }

    @Override
    public void onValueChanged(boolean loggedIn)
    {
        if (loggedIn)
        {
            AccountsAPI.getInstance().removeListener(this);
            parent.parent.manager.fetchMe();
        }
    }
}

package com.teltetro.knockknock.creation;

import com.teltetro.core.TeltetroCore;
import com.teltetro.core.apis.AccountsAPI;

/**
 * Fetches the current user.
 */
class TeltetroReadyTask implements Runnable
{
    final BleStartCallback parent;

    TeltetroReadyTask(BleStartCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void run()
    {
        // Fetches the user immediately if ingestion is done. Otherwise it waits for a login before
        // fetching.
        if (TeltetroCore.getInstance().isIngestionComplete())
        {
            this.parent.manager.fetchMe();
        }
        else
        {
            AccountsAPI.getInstance().addListener(new LoginCheckCallback(this));
        }
    }
}

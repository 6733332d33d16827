/*
 * Runs once the core is ready after BLE connects. If ingestion is already complete, it fetches the
 * current user at once. Otherwise it waits for a login through LoginCheckCallback, which then does
 * the fetch.
 */
package com.teltetro.knockknock.creation;

import com.teltetro.core.TeltetroCore;
import com.teltetro.core.ReadyListener;
import com.teltetro.core.apis.AccountsAPI;

/**
 * Fetches the current user.
 */
class TeltetroReadyTask implements ReadyListener
{
    final BleStartCallback parent;

    TeltetroReadyTask(BleStartCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void onReady()
    {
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

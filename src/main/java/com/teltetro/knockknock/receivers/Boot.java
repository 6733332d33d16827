/*
 * Broadcast receiver that does nothing on receipt except log "Started at Boot" at info level.
 */
package com.teltetro.knockknock.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import timber.log.Timber;

public class Boot extends BroadcastReceiver
{

  @Override
  public void onReceive(final Context context, final Intent intent)
  {
    Timber.i("Started at Boot");
  }

}

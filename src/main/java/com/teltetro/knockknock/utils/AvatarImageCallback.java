/*
 * Shows a knock notification once the sender's avatar image has either loaded or failed to load.
 * The context, name, rounding flag and teltetro are captured at construction and passed through
 * unchanged in both cases.
 */
package com.teltetro.knockknock.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.ui.widget.EmptyImageCallback;

class AvatarImageCallback extends EmptyImageCallback
{
    final LayerChatManager owner;
    final Context context;
    final KKTeltetro teltetro;
    final String name;
    /**
     * Passed as-is to showKnockNotification and never changed here.
     */
    final boolean rounded;
    
    AvatarImageCallback(LayerChatManager owner, Context context, String name, boolean rounded, KKTeltetro teltetro) {
        this.owner = owner;
        this.context = context;
        this.name = name;
        this.rounded = rounded;
        this.teltetro = teltetro;
    }
    
    /**
     * The loaded bitmap goes straight into the notification together with the captured values.
     */
    @Override
    public void onResourceReady(Bitmap bitmap) {
        Notifications.getInstance().showKnockNotification(this.context, bitmap, this.name, this.rounded, this.teltetro);
    }
    
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // On failure the notification gets a null bitmap, with the name, rounding and teltetro
        // unchanged.
        Notifications.getInstance().showKnockNotification(this.context, (Bitmap)null, this.name, this.rounded, this.teltetro);
    }
}

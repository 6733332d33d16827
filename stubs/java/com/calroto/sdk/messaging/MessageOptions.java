/*
 * Stand-in for the messaging SDK (its public API; the SDK, its server and its UI library are not
 * in the tree and cannot be had): written from what the app and the SDK files in the tree call.
 * LayerClientImpl does the work on this device.
 */
package com.calroto.sdk.messaging;

/** How recipients are told of a message by push. */
public class MessageOptions {
    private String pushMessage;
    private String pushSound;

    public MessageOptions pushNotificationMessage(String message) {
        this.pushMessage = message;
        return this;
    }

    public MessageOptions pushNotificationSound(String sound) {
        this.pushSound = sound;
        return this;
    }

    public String getPushNotificationMessage() {
        return pushMessage;
    }

    public String getPushNotificationSound() {
        return pushSound;
    }
}

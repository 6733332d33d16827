/*
 * Dialog click handler that launches the camera for the first item and the gallery for the second,
 * using the activity given when the dialog was built; any other index does nothing.
 */
package com.teltetro.knockknock.utils;

import android.content.DialogInterface;

import com.teltetro.knockknock.activity.KnockKnockActivity;

final class ImageSourceClickListener implements DialogInterface.OnClickListener {
    final KnockKnockActivity activity;

    ImageSourceClickListener(KnockKnockActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                ImagePicker.openCamera(activity);
                break;
            case 1:
                ImagePicker.openGallery(activity);
                break;
        }
    }
}

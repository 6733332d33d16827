/*
 * Static dispatcher for activity results: request codes 1 and 2 go to ImagePicker.onActivityResult
 * with every argument passed through unchanged.
 */
package com.teltetro.knockknock.activity;

import android.content.Intent;

import com.teltetro.knockknock.utils.ImagePicker;
import timber.log.Timber;

public abstract class ActivityResultDispatcher {

  public static void dispatchActivityResult(KnockKnockActivity activity, int requestCode, int resultCode, Intent data) {
    switch (requestCode){
      // request codes handled by the image picker
      case 1:
      case 2:
        ImagePicker.onActivityResult(activity, requestCode, resultCode, data);
        break;
      // Any other code is only logged, so its result is dropped.
      default:
        Timber.e("Encounter unknown Request Code: " + requestCode);
        break;
    }
  }
}

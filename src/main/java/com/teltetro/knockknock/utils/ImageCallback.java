/*
 * Receives the URI of an image the user picked or captured.
 */
package com.teltetro.knockknock.utils;

import android.content.Context;
import android.net.Uri;

public interface ImageCallback {

    public void onImageSelected(Context context, Uri imageUri);

}

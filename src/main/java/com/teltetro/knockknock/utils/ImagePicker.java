/*
 * Lets the user take a photo or pick one from the gallery, and delivers its URI to an
 * ImageCallback. One shared instance holds the camera file path and a waiting callback.
 * showImageSourceDialog leads to openCamera or openGallery, which start an activity with request
 * code 1 or 2, and the host activity must forward the result to onActivityResult. A result that
 * arrives with no callback waiting is kept until handlePendingImage collects it. The host should
 * also call onSaveInstanceState and onRestoreInstanceState so that the path survives activity
 * recreation.
 */
package com.teltetro.knockknock.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.teltetro.core.util.StoragePaths;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.KnockKnockActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import timber.log.Timber;

public class ImagePicker {

    /**
     * Eagerly created single instance; every static method reads or writes its two fields.
     */
    private static ImagePicker instance = new ImagePicker();

    /**
     * File URI the camera was asked to write to, or a resolved result URI waiting for a callback;
     * null when nothing is pending.
     */
    private String cameraImagePath = null;
    private ImageCallback pendingCallback = null;

    public static ImagePicker getInstance() {
        return instance;
    }

    /**
     * Saves the path under "camera_image_path" so that, if the activity is recreated while the
     * camera is open, the restored state still knows where the photo was written.
     */
    public static void onSaveInstanceState(Bundle out) {
        ImagePicker instance = getInstance();
        Timber.i("on save instance");
        if (out != null) {
            Timber.i("save instance: " + instance.cameraImagePath);
            out.putString("camera_image_path", instance.cameraImagePath);
        }
    }

    public static void onRestoreInstanceState(Bundle savedInstanceState) {
        ImagePicker instance = getInstance();
        Timber.i("On create is called");
        if (savedInstanceState != null) {
            Timber.i("Trying to set uri");
            instance.cameraImagePath = savedInstanceState.getString("camera_image_path");
            Timber.i("Here is the uri: " + instance.cameraImagePath);
        }
    }

    /**
     * A stored result is delivered right away and then cleared, so it is handed out once;
     * otherwise the callback is kept and onActivityResult delivers to it later.
     */
    public static void handlePendingImage(Context context, ImageCallback callback) {
        ImagePicker pickerState = getInstance();
        if (pickerState.cameraImagePath != null) {
            callback.onImageSelected(context, Uri.parse(pickerState.cameraImagePath));
            pickerState.clearCameraPath();
        } else {
            pickerState.pendingCallback = callback;
        }
    }

    public static void clearCallback() {
        getInstance().pendingCallback = null;
    }

    private void clearCameraPath() {
        cameraImagePath = null;
    }

    /**
     * Any result other than RESULT_OK clears the stored path and delivers nothing. With a waiting callback, the URI is delivered
     * and both the path and the callback are cleared. Without one, the URI is kept so
     * handlePendingImage can deliver it later.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ImagePicker instance = getInstance();
        if (resultCode == Activity.RESULT_OK) {
            // fromCamera is always true here, so for request code 1 a stored camera path takes
            // precedence over the returned intent.
            Uri resultUri = resolveResultUri(activity, instance.cameraImagePath, true, requestCode, data);
            if (instance.pendingCallback != null) {
                instance.pendingCallback.onImageSelected(activity, resultUri);
                instance.clearCameraPath();
                clearCallback();
            } else {
                // Stores the resolved URI where handlePendingImage looks for it, replacing the
                // camera file path.
                instance.cameraImagePath = resultUri.toString();
            }
        } else {
            instance.clearCameraPath();
        }

    }

    public static boolean hasCamera(Context context) {
        assert (context != null);
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    public static void showImageSourceDialog(KnockKnockActivity context) {
        String[] items = new String[]{AddressResources.getString(context, R.string.camera), AddressResources.getString(context, R.string.gallery)};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(AddressResources.getString(context, R.string.set_profile_image));
        // Item order matters: ImageSourceClickListener maps index 0 to the camera and index 1 to
        // the gallery.
        builder.setItems(items, new ImageSourceClickListener(context));

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private static Uri resolveResultUri(Activity activity, String imagePath, boolean fromCamera, int requestCode, Intent data) {
        Uri result = null;

        // Request code 1 is the camera and 2 the gallery, matching launchCamera and launchGallery;
        // any other code gives null.
        switch (requestCode) {
            case 1:
                if (fromCamera && imagePath != null) {
                    // Asks the media scanner to index the new photo before its path is returned as
                    // the URI.
                    scanMediaFile(activity, imagePath);
                    result = Uri.parse(imagePath);
                } else {
                    result = data.getData();
                }
                break;
            case 2:
                result = data.getData();
                break;
        }
        return result;
    }

    public static void openCamera(KnockKnockActivity activity) {
        launchCamera(activity);
    }

    private static void launchCamera(KnockKnockActivity activity) {
        Context context = activity;
        if (!hasCamera(context)) {
            Toast.makeText(activity, AddressResources.getString(activity, R.string.no_camera_support), Toast.LENGTH_SHORT).show();
        } else {
            ImagePicker imagePickerState = getInstance();
            // Clears any earlier path first, so a launch that stops early leaves nothing for
            // handlePendingImage to deliver.
            imagePickerState.clearCameraPath();
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Proceeds only if some app can handle the capture intent; otherwise nothing happens
            // and no message is shown.
            if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                // Create the File where the photo should go
                File imageFile = null;
                try {
                    imageFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Continue only if the File was successfully created
                if (imageFile != null) {
                    // The camera writes the image to this file, and the path is recorded before
                    // the launch so that onActivityResult can find the photo without reading the
                    // returned intent.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                    imagePickerState.cameraImagePath = ImageUtils.toFileUri(imageFile.getAbsolutePath());
                    activity.startActivityForResult(cameraIntent, 1);
                }
            }
        }

    }

    public static void openGallery(KnockKnockActivity activity) {
        launchGallery(activity);
    }

    private static void launchGallery(KnockKnockActivity activity) {
        ImagePicker instance = getInstance();
        // Clearing the camera path keeps an earlier photo from being handed to handlePendingImage
        // while the gallery is open.
        instance.clearCameraPath();

        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(photoPickerIntent, AddressResources.getString(activity, R.string.select_image)), 2);
    }

    private static File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "KnockKnock_" + timeStamp + "_";
        // createTempFile puts a unique number between the prefix and ".jpg", giving names such as
        // KnockKnock_<yyyyMMdd_HHmmss>_<number>.jpg in the public Pictures directory.
        return File.createTempFile(imageFileName, ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    private static void scanMediaFile(Activity activity, String photoPath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = StoragePaths.toUri(photoPath.toString());
        mediaScanIntent.setData(contentUri);
        activity.sendBroadcast(mediaScanIntent);
    }
}

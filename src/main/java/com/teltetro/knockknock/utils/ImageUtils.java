package com.teltetro.knockknock.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.teltetro.core.TeltetroCore;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import timber.log.Timber;

/**
 * Contains useful image processing tools. 
 */

public abstract class ImageUtils
{

  /**
   * Decode and sample down a bitmap from a stream, then crop it to a square
   * the size of the smaller requested dimension.
   *
   * @param context   The context, used with the {@link android.content.ContentResolver} to load the stream content
   * @param uri       the streams URI
   * @param reqWidth  requested width. Any integer greater than 0.
   * @param reqHeight requested height. Any integer greater than 0.
   * @return the cropped bitmap, or null
   */
  public static Bitmap decodeSampled(Context context, int reqWidth, int reqHeight, Uri uri)
  {
    Bitmap bitmap = null;

    // Non-positive sizes or a null uri return null without opening anything.
    if (reqWidth > 0 && reqHeight > 0 && uri != null)
    {
      try
      {
        InputStream stream;

        // The bounds pass consumes this stream, so the pixel decode below opens a second one.
        InputStream s = context.getContentResolver().openInputStream(uri);
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(s, null, options);
        closeQuietly(s);
        
        // This is the smaller of the two ratios, truncated. For example, 4000x3000 asked for
        // 500x500 gives min(6.0, 8.0) = 6. A result of 0 or 1 means no subsampling.
        int sampleSize = (int) Math.min((float) options.outHeight / reqHeight, (float) options.outWidth / reqWidth);
        
        // Calculate inSampleSize
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;

        stream = context.getContentResolver().openInputStream(uri);
        try
        {
        bitmap = BitmapFactory.decodeStream(stream, null, options);
      
        // The square's side is the smaller requested dimension, so the output is always square.
        final int maxsize = Math.min(reqWidth, reqHeight);

        if (bitmap != null)
          bitmap = cropSquare(rotateIfNeeded(context, bitmap, uri, uri.getPath()), maxsize);
        }
        finally
        {
        closeQuietly(stream);
        }
      }
      catch (FileNotFoundException e)
      {
        Timber.d(e, "File not found. Ignoring.");
      }
    }

    return bitmap;
  }

  /**
   * Decode and scale down a bitmap from a stream to a maximum width or height.
   *
   * @param context   The context, used with the {@link android.content.ContentResolver} to load the stream content
   * @param uri       URI of the bitmap object
   * @return a scaled bitmap
   */
  public static Bitmap decodeScaled(Context context, Uri uri) {
    Bitmap bitmap = null;
    // After sampling, neither side exceeds 1920 pixels; the sampling steps are powers of two.
    final int maxsize = 1920;

    try {
      InputStream s = context.getContentResolver().openInputStream(uri);
      // The second stream feeds the full decode once the bounds are known from the first.
      InputStream stream = context.getContentResolver().openInputStream(uri);

      // First decode with inJustDecodeBounds=true to check dimensions
      final BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeStream(s, null, options);
      closeQuietly(s);

      // Calculate inSampleSize
      options.inSampleSize = calculateInSampleSize(options, maxsize);
      options.inJustDecodeBounds = false;

      try {
        bitmap = BitmapFactory.decodeStream(stream, null, options);
      } finally {
        closeQuietly(stream);
      }

    } catch (FileNotFoundException e)
    {
      Timber.d(e, "File not found. Ignored.");
    }

    return bitmap;
  }

  /**
   * Doubles the sample size until both sides fit within reqSize. For example, 4032x3024 with 1920
   * gives 4, which decodes to 1008x756. Unknown bounds (0 or -1) give 1.
   */
  private static int calculateInSampleSize(BitmapFactory.Options options, int reqSize) {
    final int width = options.outWidth;
    final int height = options.outHeight;
    int inSampleSize = 1;
    int halfWidth = width;
    int halfHeight = height;

    while ((halfHeight / inSampleSize) > reqSize || (halfWidth / inSampleSize) > reqSize) {
      inSampleSize *= 2;
    }

    return inSampleSize;
  }

  /**
   * Scales so the shorter side equals maxSize, then cuts the centered maxSize square. For example,
   * 1000x600 to 300 gives scale 2.0, a 500x300 bitmap, and a crop starting at x = 100. A null
   * bitmap or maxSize of 0 or less returns null.
   */
  private static Bitmap cropSquare(Bitmap bitmap, int maxSize)
  {
    Bitmap sizedBitmap = null;

    if (bitmap != null && maxSize > 0)
    {
      int minOriginalDimension = Math.min(bitmap.getWidth(), bitmap.getHeight());
      float scale = (float) minOriginalDimension / maxSize;

      sizedBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / scale), (int) (bitmap.getHeight() / scale), false);
      sizedBitmap = Bitmap.createBitmap(sizedBitmap, (sizedBitmap.getWidth() - maxSize) / 2, (sizedBitmap.getHeight() - maxSize) / 2,
          maxSize, maxSize);
    }

    return sizedBitmap;
  }

  /**
   * An IOException from close is logged and swallowed. The stream must not be null.
   */
  public static void closeQuietly(InputStream stream)
  {
    try
    {
      stream.close();
    }
    catch (IOException e)
    {
      Timber.e(e, "IOException");
    }
  }

  /**
   * Rotate a bitmap by the orientation the content resolver reports for {@code uri},
   * or else by the EXIF data of the file at {@code fileName}.
   *
   * @param context  The context, used to query the orientation.
   * @param bitmap   The bitmap to rotate.
   * @param uri      The URI the bitmap was loaded from.
   * @param fileName The full path of the file from which the bitmap was loaded.
   * @return The possibly rotated bitmap, or null.
   */
  static Bitmap rotateIfNeeded(final Context context, Bitmap bitmap, Uri uri, String fileName)
  {
    // If uri and fileName are both null, the bitmap is returned untouched. If either is present
    // but bitmap or fileName is null, the result is null.
    if (uri != null || fileName != null)
    {
        if (bitmap != null && fileName != null)
        {
            int matrixRotation = 0;
            boolean checkExif = true;
            if (uri != null)
            {
                // Try the orientation column of the content provider first.
                Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
                if (cursor != null)
                {
                    try
                    {
                        // Once the provider returns a row, its value is used and EXIF is
                        // skipped, even when that value is 0.
                        if (cursor.moveToFirst())
                        {
                        matrixRotation = cursor.getInt(0);
                        checkExif = false;
                        }
                    } finally
                    {
                        cursor.close();
                    }
                }
            }
            if (checkExif)
            {
                try
                {
                    // Only the three pure rotations are applied. Mirrored or unknown orientations
                    // keep a rotation of 0.
                    ExifInterface exifInterface = new ExifInterface(fileName);
                    int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
                    switch (orientation)
                    {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            matrixRotation = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            matrixRotation = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            matrixRotation = 270;
                            break;
                        default:
                    }
                } catch (IOException e)
                {
                    Timber.w(e, "Error processing EXIF data.");
                }
            }

            if (matrixRotation != 0)
            {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();

                Matrix mtx = new Matrix();
                mtx.preRotate(matrixRotation);

                // Produces a new bitmap, with width and height swapped for 90 and 270. The input
                // bitmap is not recycled here.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
            }
        }
        else
        {
            bitmap = null;
        }
    }
    return bitmap;
  }

  /**
   * Add a file uri prefix to the path if there isn't one already.
   *
   * @param path The path to alter.
   * @return A URI formatted path. May be the same as {@param path}.
   */
  public static String toFileUri(String path)
  {
    // Null passes through unchanged. "/data/a.jpg" becomes "file:/data/a.jpg".
    if (path != null && !path.startsWith("file:"))
    {
      path = "file:" + path;
    }

    return path;
  }

  /**
   * Queues the decode as a task on the core handle. LocalImageCallback applies rotation and passes
   * the bitmap to callback.
   */
  public static void loadLocalImage(Context context, Uri uri, BitmapCallback callback) {
    TeltetroCore.getInstance().postOperation(TeltetroCore.getInstance().getHandle(),
        new LocalImageRequest(new LocalImageCallback(context, uri, callback), context, uri));
  }

  public static byte[] compressToJpeg(Context context, Uri uri) {
    // These checks run only when assertions are enabled.
    assert context != null;
    assert uri   != null;

    byte[] photoBuffer = null;

    try
    {
      Bitmap bitmap = ImageUtils.decodeScaled(context, uri);
      if (bitmap == null)
        return null;

      ByteArrayOutputStream os = new ByteArrayOutputStream();
      // Quality 100 on an image already limited to 1920 pixels per side. Returns null if the image
      // cannot be decoded.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
      photoBuffer = os.toByteArray();

      // The bitmap was created just for this call, so it is recycled once compressed.
      bitmap.recycle();
      os.close();
    } catch (FileNotFoundException e)
    {
      Timber.e(e, "File not found exception!");
    } catch (IOException e)
    {
      Timber.e(e, "I/O exception");
    }

    return photoBuffer;
  }
}

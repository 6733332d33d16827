/*
 * Copies entries from the app's packaged assets into the core's storage directory and reports
 * where they ended up. extractAssetDir lists one asset folder, prefixes each entry with the folder
 * path and passes the names to extractAssets. extractAssets maps each name to the same relative
 * path under storage and streams the bytes with copyAsset.
 */
package com.teltetro.core;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class is responsible for copying build-time assets into the writable application storage.
 */
public class AssetExtractor {

  /**
   * Returns one absolute path per input name, in input order, whether or not that file was copied
   * on this call; a null core or assetPaths gives null.
   */
  public static String[] extractAssets(TeltetroCore core, String[] assetPaths, boolean overWrite) throws IOException {
      if (core == null || assetPaths == null) {
          return null;
      }

      AssetManager manager = core.getAssets();
      File storageDir = core.getStorageDir();

      String[] rslt = new String[assetPaths.length];

      for (int i=0; i<assetPaths.length; i++) {
          String assetName = assetPaths[i];
          File outputFile = new File(storageDir, assetName);

          // Without overWrite an existing file is left as it is, so repeated calls copy only
          // missing assets.
          if (overWrite || !outputFile.exists()) {
              File parentDir = outputFile.getParentFile();
              if (parentDir != null) {
                  parentDir.mkdirs();
              }

              copyAsset(manager, assetName, outputFile);
          }
          rslt[i] = outputFile.getAbsolutePath();
      }

      return rslt;
  }

  public static String[] extractAssetDir(TeltetroCore core, String assetDir, boolean overWrite) throws IOException {
      // list gives only the folder's direct children; for example, folder fonts holding a.ttf
      // yields fonts/a.ttf.
      String[] assets = core.getAssets().list(assetDir);
      for (int i=0; i<assets.length; i++) {
          assets[i] = assetDir + File.separator + assets[i];
      }
      return extractAssets(core, assets, overWrite);
  }

  public final static void copyAsset(AssetManager manager, String assetName, File outputFile) throws IOException {
      InputStream src = null;
      FileOutputStream dst = null;

      try {
          src = manager.open(assetName);
          dst = new FileOutputStream(outputFile);
          byte[] buffer = new byte[4096];
          int count;
          while ((count = src.read(buffer)) > 0) {
              dst.write(buffer, 0, count);
          }
      } finally {
          if (src != null) src.close();
          if (dst != null) dst.close();
      }
  }

  /**
   * Ensures necessary directory exists, returns true if successful.
   */
  public final static boolean ensureDirectory(File targetDirectory) {
      if (!targetDirectory.exists()) {
          return targetDirectory.mkdirs();
      }
      return true;
  }
}

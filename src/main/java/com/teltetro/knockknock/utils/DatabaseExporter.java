/*
 * Packs the core storage directory into a zip file at the root of external storage.
 */
package com.teltetro.knockknock.utils;

import android.os.Environment;

import com.teltetro.core.TeltetroCore;
import com.teltetro.knockknock.AppConfig;

import java.io.File;
import org.zeroturnaround.zip.ZipUtil;

public class DatabaseExporter {

  public static void exportDatabase() {
    File storageDir = TeltetroCore.getInstance().getStorageDir();
    String baseDir = Environment.getExternalStorageDirectory()
                                .getAbsolutePath();
    // The name always uses the PROD config's label, so the file is KnockKnock followed by that
    // label and .zip.
    String filename = "KnockKnock" + AppConfig.PROD.getLabel() + ".zip";
    File targetFile = new File(baseDir + "/" + filename);
    ZipUtil.pack(storageDir, targetFile);
  }

}

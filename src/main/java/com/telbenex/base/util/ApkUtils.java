package com.telbenex.base.util;

import android.content.Context;
import android.os.Environment;

import com.telbenex.base.storage.StorageHelper;

import java.io.File;

/**
 * Where the downloaded launcher APK lives, and whether it is a readable APK.
 */
public class ApkUtils {
    public static String getApkPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/CMLauncher/"
                + StorageHelper.getDownloadDirName() + "/" + StorageHelper.getLauncherApkName();
    }

    public static boolean isApkReady(Context context, String path) {
        return new File(path).exists()
                && context.getPackageManager().getPackageArchiveInfo(path, 0) != null;
    }
}

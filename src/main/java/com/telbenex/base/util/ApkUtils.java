package com.telbenex.base.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the downloaded launcher APK lives, and whether it is a readable APK.
 */
public class ApkUtils {
    /** StorageHelper.getDownloadDirName() and StorageHelper.getLauncherApkName(). */
    private static final String DOWNLOAD_DIR_NAME = "DownloadedApk";
    private static final String LAUNCHER_APK_NAME = "launcher.apk";

    public static String getApkPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/CMLauncher/"
                + DOWNLOAD_DIR_NAME + "/" + LAUNCHER_APK_NAME;
    }

    public static boolean isApkReady(Context context, String path) {
        return new File(path).exists()
                && context.getPackageManager().getPackageArchiveInfo(path, 0) != null;
    }
}

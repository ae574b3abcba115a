/*
 * Finds a writable directory for launcher files, preferring the first mounted storage volume, then
 * the second, then app-private storage, and checks whether launcher.apk is in it. On Ice Cream
 * Sandwich and later, volume paths and states come from StorageManager methods called by name
 * through ReflectionUtils. Older releases use the single external storage directory. A
 * process-wide random instance id stays null until generateInstanceId is called.
 */
package com.telbenex.base.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

public class StorageHelper {


    private static final String DOWNLOAD_DIR_NAME = "DownloadedApk";
    private static final String LAUNCHER_APK_NAME = "launcher.apk";

    /**
     * Replaced with a fresh random UUID on each generateInstanceId call.
     */
    private static UUID instanceId;

    private static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String getDownloadDirName() {
        return DOWNLOAD_DIR_NAME;
    }

    /**
     * Returns null for a null context or when the directory cannot be created. Example: a primary
     * volume at /storage/emulated/0 with dirName DownloadedApk yields
     * /storage/emulated/0/CMLauncher/DownloadedApk, created if absent.
     */
    public static File getLauncherDir(Context context, String dirName) {
        if (context == null)
            return null;

        File dir = null;
        String storagePath = getPrimaryStoragePath(context);
        if (TextUtils.isEmpty(storagePath))
            storagePath = getSecondaryStoragePath(context);
        // fall back to the app's internal directory
        if (TextUtils.isEmpty(storagePath))
            storagePath = context.getDir(dirName, Context.MODE_PRIVATE).getAbsolutePath();
        if (!TextUtils.isEmpty(storagePath)) {
            dir = new File(storagePath + "/CMLauncher/" + dirName);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // A second existence check covers a failed mkdirs, so the method returns null rather
            // than a directory that is not there.
            if (!dir.exists()) {
                dir = null;
            }
        }

        return dir;
    }

    public static String getInstanceId() {
        if (instanceId != null) {
            return instanceId.toString();
        } else {
            return null;
        }
    }

    public static String getSecondaryStoragePath(Context context) {
        String path = null;
        if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);

            // Uses entry 1 of the volume list, and only when at least two entries exist and that
            // volume reports mounted.
            String[] paths = (String[]) ReflectionUtils.invokeMethod("getVolumePaths", sm, String[].class, null, null);
            if (paths != null && paths.length >= 2 && isStorageMounted(context, paths[1])) {
                path = paths[1];
            }
        } else {
            // Before Ice Cream Sandwich this returns the same path as getPrimaryStoragePath, so
            // the secondary fallback adds nothing there.
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return path;
    }


    public static String getLauncherApkName() {
        return LAUNCHER_APK_NAME;
    }

    public static boolean isStorageMounted(Context context, String path) {
        boolean mounted = false;
        if (path == null)
            return mounted;

        if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            // An IllegalArgumentException from the reflective lookup is swallowed, leaving the
            // result false.
            try {
                String state = (String) ReflectionUtils.invokeMethod("getVolumeState", sm, String.class,
                        new Class[]{String.class}, new Object[]{path});
                mounted = android.os.Environment.MEDIA_MOUNTED.equals(state);
            } catch (IllegalArgumentException e) {
                // ignore
            }
        } else {
            // Older releases ignore path and report only the primary external storage state.
            mounted = Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
        }
        return mounted;
    }

    public static String getPrimaryStoragePath(Context context) {
        String path = null;
        if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);

            String[] paths = (String[]) ReflectionUtils.invokeMethod("getVolumePaths", sm, String[].class, null, null);
            if (paths != null && paths.length >= 1 && isStorageMounted(context, paths[0])) {
                path = paths[0];
            }
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return path;
    }

    public static void generateInstanceId() {
        instanceId = UUID.randomUUID();
    }

    public static boolean hasDownloadedApk(Context context, String dirName) {
        // getLauncherDir may create the directory, so this check can leave an empty folder behind.
        File dir = getLauncherDir(context, dirName);
        File apk = new File(dir, getLauncherApkName());
        return apk.exists();
    }
}

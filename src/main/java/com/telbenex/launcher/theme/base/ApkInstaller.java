/*
 * Sends an ACTION_VIEW intent with the APK MIME type on a file Uri and reports whether some
 * activity took it; true means only that the installer was started.
 */
package com.telbenex.launcher.theme.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telbenex.base.util.ApkUtils;

import java.io.File;

/**
 * Starts the package installer on the launcher APK at ApkUtils.getApkPath().
 */
class ApkInstaller {
    static final String APK_TYPE = "application/vnd.android.package-archive";

    static boolean install(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(ApkUtils.getApkPath())), APK_TYPE);
        // Needed when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}

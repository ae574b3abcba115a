package com.telbenex.launcher.theme.base;

import com.telbenex.base.util.ApkUtils;

import java.io.File;

/**
 * Downloads the launcher APK to ApkUtils.getApkPath() on its own thread, then starts the package
 * installer unless it was cancelled.
 */
class DownloadRunnable implements Runnable {
    private final ThemeDetailActivity activity;
    private final String url;
    private volatile boolean cancelled;

    DownloadRunnable(ThemeDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        if (ThemeDetailActivity.downloadFile(url, new File(ApkUtils.getApkPath())) && !cancelled) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ApkInstaller.install(activity);
                }
            });
        }
    }
}
